/*
 * Binds a list of SliderData items into an auto image slider, drawing each item either as an "add
 * new" placeholder or as a Glide-loaded rounded image, plus a delete icon that is hidden in
 * view-only mode. Clicks are reported back through OnSliderClickListener: a placeholder click
 * calls onSliderClick, and a delete click calls onSliderDeleteClick with the bound item. The
 * adapter keeps the caller's list reference rather than a copy, so getCount, binding and
 * getVehicleImageList all read that same list. getVehicleImageList narrows it to items of type
 * "image" whose image type is "uri".
 */
package com.privalor.bubode.views.home.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.privalor.bubode.R;
import com.privalor.bubode.views.home.ui.profile.model.SliderData;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
    private final List<SliderData> mSliderItems;
    private final OnSliderClickListener mSliderClickListener;
    private final Context context;
    /**
     * Controls only the delete icon's visibility; the add placeholder and its click stay active
     * either way.
     */
    private boolean isViewOnly;

    // Constructor
    public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList, Boolean isViewOnly, OnSliderClickListener onSliderClickListener) {
        this.mSliderItems = sliderDataArrayList;
        this.mSliderClickListener = onSliderClickListener;
        this.context = context;
        // The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
        this.isViewOnly = isViewOnly;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so layout params declared on the layout root are not
        // resolved against any parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new SliderAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
        SliderData sliderItem = mSliderItems.get(position);

        // Objects.equals lets a null type fall through to the image branch instead of throwing.
        if(Objects.equals(sliderItem.getType(),"new")){
            viewHolder.showImageLayout.setVisibility(View.GONE);
            viewHolder.addNewLayout.setVisibility(View.VISIBLE);
            viewHolder.addNewLayout.setOnClickListener(view -> {
                mSliderClickListener.onSliderClick();
            });
        }else{
            viewHolder.showImageLayout.setVisibility(View.VISIBLE);
            viewHolder.addNewLayout.setVisibility(View.GONE);

            // getImageType() is dereferenced directly, so a null image type throws; "uri" loads
            // getImgUrl and "url" loads getImageUrl, while any other value leaves the image view
            // unchanged. FitCenter runs before RoundedCorners, so the 30-pixel radius is applied
            // to the already scaled bitmap.
            if (sliderItem.getImageType().equals("uri")) {
                Glide.with(context).load(sliderItem.getImgUrl())
                        .transform(new FitCenter(), new RoundedCorners(30)).into(viewHolder.imageViewBackground);
            }
            if(sliderItem.getImageType().equals("url")){
                Glide.with(context).load(sliderItem.getImageUrl())
                        .transform(new FitCenter(), new RoundedCorners(30)).into(viewHolder.imageViewBackground);
            }
        }

        if(isViewOnly){
            viewHolder.ivDelete.setVisibility(View.GONE);
        }else{
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }

        // Attached whatever the item type is; the lambda captures this binding's item, so the
        // callback receives the item at this position.
        viewHolder.ivDelete.setOnClickListener(view -> {
            mSliderClickListener.onSliderDeleteClick(sliderItem);
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * Looks up the child views once per inflated view so that binding only toggles visibility and
     * loads images.
     */
    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        View itemView;
        ImageView imageViewBackground;
        private ImageView ivDelete;
        ConstraintLayout addNewLayout,showImageLayout;

        /**
         * Constructor
         */
        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = (ImageView) itemView.findViewById(R.id.image);
            addNewLayout = (ConstraintLayout) itemView.findViewById(R.id.addVehicleImage);
            showImageLayout = (ConstraintLayout) itemView.findViewById(R.id.showImageLayout);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDeleteImage);

            this.itemView = itemView;

        }

    }


    //Interface to handle clicks
    public interface OnSliderClickListener{
         void onSliderClick();
         void onSliderDeleteClick(SliderData item);
    }

    /**
     * Returns a new list in the original order, holding the same item objects; for example, items
     * [new, image/uri, image/url] yield only the image/uri item.
     */
    public ArrayList<SliderData> getVehicleImageList(){
        ArrayList<SliderData> selectedList = new ArrayList<>();

        for(int i =0;i<mSliderItems.size();i++){
            if(Objects.equals(mSliderItems.get(i).getType(), "image") && mSliderItems.get(i).getImageType().equals("uri")){
                selectedList.add(mSliderItems.get(i));
            }
        }

        return selectedList;
    }

}
