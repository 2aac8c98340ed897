/*
 * Gives typed access to the edit_text, hide_button and left_text views of alert_name_layout, plus
 * its RelativeLayout root. Both inflate paths end in bind. bind resolves the three views in a
 * fixed order and throws at the first one missing, so a returned binding always has every field
 * set.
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

public final class AlertNameLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final TextView leftText;

  private AlertNameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView hideButton, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.editText = editText;
    this.hideButton = hideButton;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params but returns the
    // root itself; addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.alert_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before each search, the break leaves it pointing at the missing view.
    // For example, a layout lacking hide_button fails with that name, and left_text is never
    // looked up.
    missingId: {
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

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new AlertNameLayoutBinding((RelativeLayout) rootView, editText, hideButton, leftText);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
