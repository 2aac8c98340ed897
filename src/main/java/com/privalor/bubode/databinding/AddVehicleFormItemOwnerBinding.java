/*
 * Holds typed references to the four id-bearing views of the add_vehicle_form_item_owner layout
 * and to its RelativeLayout root. Inflating always goes through bind. bind looks up each view by
 * id in a fixed order and throws at the first one missing, so an instance exists only when every
 * field is set.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class AddVehicleFormItemOwnerBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView hideButtonOwner;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView leftText;

  private AddVehicleFormItemOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageView hideButtonOwner, @NonNull ImageView infoButton,
      @NonNull TextView leftText) {
    this.rootView = rootView;
    this.editText = editText;
    this.hideButtonOwner = hideButtonOwner;
    this.infoButton = infoButton;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleFormItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleFormItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this item's root while still using parent for
    // layout params. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_vehicle_form_item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleFormItemOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before its lookup, so breaking out leaves id naming the missing
    // view. For example, if info_button is absent, the exception names it and left_text is never
    // searched.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hide_button_owner;
      ImageView hideButtonOwner = ViewBindings.findChildViewById(rootView, id);
      if (hideButtonOwner == null) {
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

      // Casting the root throws ClassCastException if the root is not a RelativeLayout.
      return new AddVehicleFormItemOwnerBinding((RelativeLayout) rootView, editText,
          hideButtonOwner, infoButton, leftText);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
