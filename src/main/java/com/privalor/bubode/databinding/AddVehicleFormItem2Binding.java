/*
 * Holds the views of add_vehicle_form_item2, whose root is a RelativeLayout, as final fields so
 * callers skip repeated lookups. Inflating builds the tree and passes its root to bind. bind finds
 * the four required children in a fixed order and returns the holder, or throws as soon as one is
 * missing. No state besides these view references is kept.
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
 * Only bind calls the private constructor, so a holder never exists with an unfound view.
 */
public final class AddVehicleFormItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView selectDropDown;

  private AddVehicleFormItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hideButton, @NonNull ImageView infoButton, @NonNull TextView leftText,
      @NonNull TextView selectDropDown) {
    this.rootView = rootView;
    this.hideButton = hideButton;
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
  public static AddVehicleFormItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout
    // parameters, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleFormItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_vehicle_form_item2, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleFormItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.hide_button;
      ImageView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even after every child was found.
      return new AddVehicleFormItem2Binding((RelativeLayout) rootView, hideButton, infoButton,
          leftText, selectDropDown);
    }
    // Example: with hide_button and info_button found but left_text absent, the block breaks with
    // id equal to R.id.left_text, whose resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
