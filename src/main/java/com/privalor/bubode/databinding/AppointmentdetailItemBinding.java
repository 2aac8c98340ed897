/*
 * Binds one thumbnail item whose root is itself a ConstraintLayout. inflate creates the layout and
 * passes the root to bind. bind looks up the thumbnail and then the video image by id, and throws
 * with the resource name of the first one that is missing. The constraintLayout field and getRoot
 * refer to the same root view.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AppointmentdetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  private AppointmentdetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView ivThumb,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root, not the parent, is what gets bound; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.appointmentdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentdetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only two child lookups can fail. On a break, id holds the one that was missing, for example
    // R.id.iv_video when the thumbnail was found but the video image was not.
    missingId: {
      // Not looked up by id: the root is cast and reused, so constraintLayout and rootView are the
      // same object. A root of another type throws ClassCastException before any lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new AppointmentdetailItemBinding((ConstraintLayout) rootView, constraintLayout,
          ivThumb, ivVideo);
    }
    // Resolves the id left at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
