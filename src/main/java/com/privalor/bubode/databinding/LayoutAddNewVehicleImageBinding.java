/*
 * Wraps the layout_add_new_vehicle_image layout, whose ConstraintLayout root is exposed twice: as
 * rootView and as addVehicleImage. inflate builds the tree and calls bind. bind takes the root
 * directly and looks up two children by id. An exception names the first id that is missing. Since
 * the root is never looked up, it cannot be reported as missing. Only the image view and the text
 * view can fail.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class LayoutAddNewVehicleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addVehicleImage;

  @NonNull
  public final ImageView goToVehicleDetailForm;

  /**
   * Bound under the name textView47.
   */
  @NonNull
  public final TextView textView47;

  private LayoutAddNewVehicleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addVehicleImage, @NonNull ImageView goToVehicleDetailForm,
      @NonNull TextView textView47) {
    this.rootView = rootView;
    this.addVehicleImage = addVehicleImage;
    this.goToVehicleDetailForm = goToVehicleDetailForm;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewVehicleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params. The caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNewVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept detached, so it returns this layout's root rather than the parent. The
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_add_new_vehicle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNewVehicleImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The root is taken as-is, with no id lookup. findChildViewById searches only below the root
      // and would not match the root's own id. A root of another type throws ClassCastException
      // here, before any lookup.
      ConstraintLayout addVehicleImage = (ConstraintLayout) rootView;

      // The image lookup comes first, so if both views are missing, the reported id is
      // go_to_vehicle_detail_form.
      id = R.id.go_to_vehicle_detail_form;
      ImageView goToVehicleDetailForm = ViewBindings.findChildViewById(rootView, id);
      if (goToVehicleDetailForm == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as addVehicleImage.
      return new LayoutAddNewVehicleImageBinding((ConstraintLayout) rootView, addVehicleImage,
          goToVehicleDetailForm, textView47);
    }
    // Only the two child ids can reach this point, because the root itself is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
