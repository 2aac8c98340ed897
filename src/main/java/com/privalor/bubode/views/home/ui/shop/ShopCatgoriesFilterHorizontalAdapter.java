/*
 * RecyclerView adapter that shows one label per row from a static array and highlights the one row
 * whose position equals the selected field. Binding compares the row's position with selected to
 * choose both the outline drawable and the text colour. A tap stores the tapped row's position in
 * selected and redraws every row, so the old highlight clears and the new one appears in the same
 * pass. The selection lives only in this adapter instance.
 */
package com.privalor.bubode.views.home.ui.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;

/**
 * Fixed category chips for the placeholder shop; a tap highlights one chip.
 */
public class ShopCatgoriesFilterHorizontalAdapter extends RecyclerView.Adapter<ShopCatgoriesFilterHorizontalAdapter.ViewHolder> {

    /**
     * The row count and every label come from this array, so position 2 binds "Fashion".
     */
    private static final String[] CATEGORIES = {"All", "Grocery", "Fashion", "Electronics", "Home", "Beauty"};
    private Activity context;
    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    private int selected = 0;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        private ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.tv_name);
        }
    }

    public ShopCatgoriesFilterHorizontalAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_categories_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(CATEGORIES[position]);
        boolean isSelected = position == selected;
        holder.textView.setBackgroundResource(isSelected ? R.drawable.bg_orange_rectangle_line : R.drawable.bg_rectangle_line);
        holder.textView.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.colorAccent : R.color.categoriescolor));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, because the holder may have been
            // rebound to another row since this bind.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return CATEGORIES.length;
    }
}
