/*
 * Binds one category item: a ConstraintLayout root containing an inner ConstraintLayout, a
 * circular image and a name label. inflate creates the layout and sends the root to bind. bind
 * looks up the three children by id and returns a binding only when all are present; otherwise it
 * throws with the missing id's resource name.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategoriesItemBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is distinct from the constraintLayout field, which is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView ivImageCat;

  @NonNull
  public final TextView tvName;

  private CategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView ivImageCat,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImageCat = ivImageCat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root is what gets bound; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks constraintLayout, then iv_image_cat, then tv_name. The first absent one ends the
    // block with id still set to it, for example R.id.tv_name when only the label is missing.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_image_cat;
      CircleImageView ivImageCat = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new CategoriesItemBinding((ConstraintLayout) rootView, constraintLayout, ivImageCat,
          tvName);
    }
    // Turns the id left at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
