/*
 * Inflates the add-brand dialog layout and gives callers typed references to its text input and
 * label, so they need no lookups of their own. Both inflate overloads end in bind. bind checks
 * every required child before it builds the immutable holder, and getRoot then returns the
 * RelativeLayout to display.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DialogAddMissingBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddItem;

  @NonNull
  public final TextView tvAddNewItem;

  private DialogAddMissingBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddItem, @NonNull TextView tvAddNewItem) {
    this.rootView = rootView;
    this.etAddItem = etAddItem;
    this.tvAddNewItem = tvAddNewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMissingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMissingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent to resolve layout params, and the
    // attaching is done by addView below. Because of that, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_missing_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMissingBrandBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. If etAddItem is found but tvAddNewItem is not, the break leaves
    // id at R.id.tvAddNewItem, and the exception names that view.
    missingId: {
      id = R.id.etAddItem;
      EditText etAddItem = ViewBindings.findChildViewById(rootView, id);
      if (etAddItem == null) {
        break missingId;
      }

      id = R.id.tvAddNewItem;
      TextView tvAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new DialogAddMissingBrandBinding((RelativeLayout) rootView, etAddItem, tvAddNewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
