/*
 * Keeps direct references to the views of add_vehicle_form_item3: a RelativeLayout root with one
 * EditText, two ImageViews and one TextView bound. inflate builds the views and bind resolves them
 * by id in a fixed order. bind returns the holder only when all are present, and otherwise throws
 * with the first absent id.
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

/**
 * Fields are final and set once in the private constructor, so a holder stays tied to the single
 * tree it was bound to.
 */
public final class AddVehicleFormItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView leftText;

  private AddVehicleFormItem3Binding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView hideButton, @NonNull ImageView infoButton, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.editText = editText;
    this.hideButton = hideButton;
    this.infoButton = infoButton;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleFormItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleFormItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root itself rather than the parent,
    // which bind needs. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.add_vehicle_form_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as it has these ids and a RelativeLayout
   * root.
   */
  @NonNull
  public static AddVehicleFormItem3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // edit_text is checked first, so when several views are absent the message names this one.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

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

      return new AddVehicleFormItem3Binding((RelativeLayout) rootView, editText, hideButton,
          infoButton, leftText);
    }
    // Example: a tree missing only info_button breaks after the third lookup with id set to
    // R.id.info_button, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
