/*
 * Shows a business's promotion files as cards, each with a thumbnail and, for videos, the iv_video
 * marker. Each bind rebuilds the file's URL from the API origin and the last path segment of its
 * stored URL, and loads the thumbnail with Glide. It writes the rebuilt URL back into the model
 * and wires a tap that opens BusinessPromotionActivity with that model.
 */
package com.privalor.bubode.views.home.ui.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.PromotionSuccessModel;
import com.privalor.bubode.views.business.BusinessDetailActivity;
import com.privalor.bubode.views.business.BusinessPromotionActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailAdapter extends RecyclerView.Adapter<AppointmentDetailAdapter.ViewHolder> {
    private BusinessDetailActivity businessDetailActivity;
    /**
     * Holds the caller's list object itself, so the setFile_url_mobile calls in onBindViewHolder
     * change the entries the caller sees too.
     */
    private List<PromotionSuccessModel.Data> promotionList = new ArrayList<>();


    public AppointmentDetailAdapter(BusinessDetailActivity businessDetailActivity, List<PromotionSuccessModel.Data> data) {
        this.businessDetailActivity = businessDetailActivity;
        this.promotionList = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointmentdetail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // Every thumbnail URL is this base plus one file name, whatever host or path the stored URL
       // had.
       String baseUrlImage =ApiService.origin() + "admin/auth/business/promotion/content/";
        if(promotionList.get(position).getFile_type().equalsIgnoreCase("image")){

            String baseUrl=promotionList.get(position).getFile_url_mobile();
            Uri uri = Uri.parse(baseUrl);

            // Example: a stored URL ending in /content/abc.jpg gives id abc.jpg and fullUrl
            // baseUrlImage + abc.jpg; since fullUrl ends in the same segment, binding the item
            // again yields the same fullUrl.
            String id = uri.getLastPathSegment();
            String fullUrl=baseUrlImage+id;
            // Images are fetched with the saved access token sent as the Authorization header.
            GlideUrl imgUrl = new GlideUrl(fullUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", PreferenceManager.getInstance(businessDetailActivity).getAccessToken())
                    .build());
            // DiskCacheStrategy.NONE skips Glide's disk cache, so each bind fetches the file again
            // unless it is still in the memory cache.
            Glide.with(businessDetailActivity)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.iv_thumb);
            // The rebuilt URL replaces the stored one, so the promotion passed on a tap carries
            // it.
            promotionList.get(position).setFile_url_mobile(fullUrl);
            holder.iv_video.setVisibility(View.GONE);
        }
        else if(promotionList.get(position).getFile_type().equalsIgnoreCase("video")){

            String baseUrl=promotionList.get(position).getFile_url_mobile();
            Uri uri = Uri.parse(baseUrl);
            String id = uri.getLastPathSegment();
            String fullUrl=baseUrlImage+id;
            // Videos are loaded without the Authorization header; thumbnail(0.1f) also shows a
            // copy at a tenth of the target size while the full frame loads.
            Glide.with(businessDetailActivity)
                    .load(fullUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.1f)
                    .into(holder.iv_thumb);
            promotionList.get(position).setFile_url_mobile(fullUrl);
            holder.iv_video.setVisibility(View.VISIBLE);
        }
        else if(promotionList.get(position).getFile_type().equalsIgnoreCase("audio")){
            // Clearing the Glide request and the drawable stops a recycled holder from showing the
            // image of its last bind.
            Glide.with(businessDetailActivity).clear(holder.iv_thumb);
            holder.iv_thumb.setImageDrawable(null);
            holder.iv_video.setVisibility(View.GONE);
        }
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // position is the value captured at bind time; the Data entry is passed as a
                // Parcelable under the promotion key.
                bundle.putParcelable("promotion", promotionList.get(position));
                Intent intent = new Intent(businessDetailActivity, BusinessPromotionActivity.class);
                intent.putExtras(bundle);
                businessDetailActivity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return promotionList.size();
    }
    /**
     * Caches the card's views from appointmentdetail_item so that binds skip findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView iv_thumb;
        private ImageView iv_video;
        private ConstraintLayout constraintLayout;
        private ViewHolder(View v) {
            super(v);
            iv_thumb = v.findViewById(R.id.iv_thumb);
            iv_video = v.findViewById(R.id.iv_video);
            constraintLayout = v.findViewById(R.id.constraintLayout);
        }
    }
}
