/*
 * Shows business type specializations as a horizontal row of round image chips and turns a tap
 * into a search on BusinessListingActivity's view model. The adapter keeps one selected index,
 * pos, which onBindViewHolder uses to choose the highlighted or plain style. A tap records the
 * index, sends the first three characters of the trimmed name to performSearch, and redraws every
 * chip so that only the new selection stays highlighted.
 */
package com.privalor.bubode.views.home.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privalor.bubode.R;
import com.privalor.bubode.models.BusinessTypeSuccessModel;
import com.privalor.bubode.views.business.BusinessListingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CatgoriesHorizontalAdapter extends RecyclerView.Adapter<CatgoriesHorizontalAdapter.ViewHolder> {

    /**
     * Index of the highlighted chip; -1 means none is selected, which is the state until the first
     * tap.
     */
    private int pos=-1;
    private List<BusinessTypeSuccessModel.Business_type_specializations> business_type_specializations;
    /**
     * Typed as BusinessListingActivity, not a plain Context, because the tap handler reaches its
     * businessListingViewModel field.
     */
    private BusinessListingActivity context1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ConstraintLayout constraintLayout;
        private CircleImageView imageView;


        private ViewHolder(View v) {
            super(v);
            textView =v.findViewById(R.id.tv_name);
            constraintLayout=v.findViewById(R.id.constraintLayout);
            imageView  = v.findViewById(R.id.iv_image_cat);

        }
    }

    public CatgoriesHorizontalAdapter(BusinessListingActivity activity, List<BusinessTypeSuccessModel.Business_type_specializations> business_type_specializations) {
        this.business_type_specializations = business_type_specializations;
        this.context1   =  activity;

    }

    @Override
    public CatgoriesHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categories_item,parent,
                        false);
        ViewHolder viewHolder =  new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(final CatgoriesHorizontalAdapter.ViewHolder Vholder, final int position) {
        Glide.with(context1).load(business_type_specializations.get(position).getImage()).fitCenter().into(Vholder.imageView);
        // Both styles are set on every bind so a recycled holder never keeps the previous chip's
        // highlight.
        if (pos != -1 && pos == position) {
            Vholder.constraintLayout.setBackgroundResource(R.drawable.ovalborder);
            Vholder.textView.setTextColor(context1.getColor(com.google.android.libraries.places.R.color.quantum_orange));
        } else {
            Vholder.constraintLayout.setBackgroundResource(R.drawable.ic_oval);
            Vholder.textView.setTextColor(context1.getColor(R.color.categoriescolor));
        }
        Vholder.textView.setText(business_type_specializations.get(position).getName());

        Vholder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos =position;
                // Example: " Hair Salon " trims to "Hair Salon" and the search term becomes "Hai".
                String search = business_type_specializations.get(position).getName().toString().trim();
                search = getFirstThreeCharacters(search);
                context1.businessListingViewModel.performSearch(search);
                // These direct changes last only until notifyDataSetChanged rebinds the row, which
                // then applies the ovalborder style for pos.
                Vholder.constraintLayout.setBackgroundResource(R.drawable.bg_rectangle_line_cureved);
                Vholder.textView.setTextColor(context1.getColor(com.google.android.libraries.places.R.color.quantum_orange));
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Returns "" for null or empty input and the whole string when it is shorter than three chars
     * (so "Ox" stays "Ox"); otherwise it returns the first three chars.
     */
    public static String getFirstThreeCharacters(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        if (input.length() < 3) {
            return input;
        } else {
            return input.substring(0, 3);
        }
    }

    @Override
    public int getItemCount() {
        return business_type_specializations.size();
    }
}
