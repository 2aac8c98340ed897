/*
 * Holds direct references to the views of one appointment list item laid out under a
 * ConstraintLayout root. inflate builds the layout and always passes the result through bind. bind
 * finds each required child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The binding keeps no state beyond these view
 * references, which are set once in the private constructor.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AppointmentItemBinding implements ViewBinding {
  /**
   * The inflated root; it is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private so instances come only from bind, which checks every view for null before calling it.
   */
  private AppointmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView19, @NonNull ShapeableImageView ivProfileImage,
      @NonNull RatingBar ratingBar2, @NonNull TextView textView39, @NonNull TextView tvDescription,
      @NonNull TextView tvLocation, @NonNull TextView tvOpen, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView19 = imageView19;
    this.ivProfileImage = ivProfileImage;
    this.ratingBar2 = ratingBar2;
    this.textView39 = textView39;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvOpen = tvOpen;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and addView attaches the root afterwards, so bind receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labelled block: when all nine lookups succeed, the method returns from inside it, so the
    // code after the block runs only after a break. For example, if tv_location is absent, id
    // holds R.id.tv_location when the break happens and the exception names that resource.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose layout has another root type throws
      // ClassCastException here.
      return new AppointmentItemBinding((ConstraintLayout) rootView, cardView, imageView19,
          ivProfileImage, ratingBar2, textView39, tvDescription, tvLocation, tvOpen,
          tvProfileName);
    }
    // getResourceName gives the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
