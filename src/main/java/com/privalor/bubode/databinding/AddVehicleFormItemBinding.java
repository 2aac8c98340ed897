/*
 * Exposes three children of the add_vehicle_form_item layout, one ImageView and two TextViews,
 * plus its RelativeLayout root, as final fields. inflate creates the tree and hands its root to
 * bind. bind finds each child by id in order, returning the holder or throwing with the first
 * unresolved id.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

/**
 * With only a private constructor, a holder exists only once bind has located all three children.
 */
public final class AddVehicleFormItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView selectDropDown;

  private AddVehicleFormItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoButton, @NonNull TextView leftText,
      @NonNull TextView selectDropDown) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.leftText = leftText;
    this.selectDropDown = selectDropDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_vehicle_form_item, parent, false);
    // parent must be non-null here, since this branch runs only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleFormItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // info_button is checked first, so it is named whenever it is absent, regardless of the
      // other two.
      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.select_drop_down;
      TextView selectDropDown = ViewBindings.findChildViewById(rootView, id);
      if (selectDropDown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new AddVehicleFormItemBinding((RelativeLayout) rootView, infoButton, leftText,
          selectDropDown);
    }
    // Example: info_button found but left_text absent breaks with id = R.id.left_text, so the
    // exception names left_text and select_drop_down is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
