/*
 * Binds each business-type item to a home_item row, with the name as text and an image loaded by
 * Glide. The list comes from the constructor or setData and may be null, which shows an empty
 * grid. A tap writes the item's specialisations into a static list shared by every adapter
 * instance, then starts BusinessListingActivity with the type's id and name as extras.
 */
package com.privalor.bubode.views.home.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privalor.bubode.R;
import com.privalor.bubode.models.BusinessTypeSuccessModel;
import com.privalor.bubode.views.business.BusinessListingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Business-type grid on the dashboard. Tapping a type keeps its specialisations for the listing
 * screen's filter chips and opens that listing.
 */
public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.ViewHolder> {

    /**
     * Static, so it outlives the adapter and holds the last tapped type's list; each tap replaces
     * it rather than adding to it, and this class never sets it to null.
     */
    public static List<BusinessTypeSuccessModel.Business_type_specializations> business_type_specializations = new ArrayList<>();
    private Activity context;
    private List<BusinessTypeSuccessModel.Data> data;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        private ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_image);
            textView = v.findViewById(R.id.tv_name);
        }
    }

    public HomeGridAdapter(Activity context, List<BusinessTypeSuccessModel.Data> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<BusinessTypeSuccessModel.Data> data) {
        this.data = data;
        // notifyDataSetChanged redraws every row, since no finer change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BusinessTypeSuccessModel.Data item = data.get(position);
        holder.textView.setText(item.getBusiness_name());
        // The placeholder shows while the image loads, and fitCenter scales the whole image into
        // the view.
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.placeholder_image).fitCenter().into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A type without specialisations stores an empty list, so readers of the static
                // list do not get the null from the model.
                business_type_specializations = item.getBusiness_type_specializations() != null
                        ? item.getBusiness_type_specializations() : new ArrayList<>();
                Intent intent = new Intent(context, BusinessListingActivity.class);
                intent.putExtra("businessTypeId", item.getId());
                intent.putExtra("cate", item.getBusiness_name());
                // The static list is assigned before this call, so it is already in place when the
                // listing screen starts.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
