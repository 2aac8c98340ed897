/*
 * RecyclerView adapter backed by two parallel static arrays: position i takes its label from NAMES
 * and its price from PRICES. The row count is the length of NAMES, so PRICES needs at least as
 * many entries. Every card gets the same placeholder image, and a tap only shows a short toast
 * through the owning fragment's context.
 */
package com.privalor.bubode.views.home.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;

/**
 * Fixed product cards for the placeholder shop grid.
 */
public class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.ViewHolder> {

    private static final String[] NAMES = {"Product 1", "Product 2", "Product 3", "Product 4", "Product 5", "Product 6"};
    /**
     * Each price belongs to the label at the same index, so position 2 shows "Product 3" at 299.
     */
    private static final int[] PRICES = {199, 249, 299, 349, 399, 449};
    private Fragment fragment;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvName;
        private TextView tvAmount;

        private ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_image);
            tvName = v.findViewById(R.id.tv_name);
            tvAmount = v.findViewById(R.id.tv_amount);
        }
    }

    public ShopProductAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageResource(R.drawable.placeholder_image);
        holder.tvName.setText(NAMES[position]);
        // The escape is the Indian rupee sign, so position 0 renders as "₹ 199".
        holder.tvAmount.setText("\u20B9 " + PRICES[position]);
        holder.itemView.setOnClickListener(v ->
                Toast.makeText(fragment.requireContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show());
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }
}
