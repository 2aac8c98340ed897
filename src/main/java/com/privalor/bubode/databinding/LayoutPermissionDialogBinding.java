/*
 * Wraps layout_permission_dialog: a LinearLayoutCompat root with one button and four text views.
 * inflate creates the tree and calls bind, which looks up the five children by id in a fixed order
 * and keeps them with the root. getRoot returns the root, for example as a dialog's content view.
 * Every id must be found below the root, or bind throws an exception naming the first missing one.
 * That makes a layout change that drops or renames a view fail at bind time, not later when a
 * field is used.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as Button, unlike the other four children, which are all TextView.
   */
  @NonNull
  public final Button btLetsDo;

  @NonNull
  public final TextView tvHeadLayoutPermissionDialog;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSettingsLayoutPermissionDialog;

  @NonNull
  public final TextView tvTextLayoutPermissionDialog;

  private LayoutPermissionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btLetsDo, @NonNull TextView tvHeadLayoutPermissionDialog,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvSettingsLayoutPermissionDialog,
      @NonNull TextView tvTextLayoutPermissionDialog) {
    this.rootView = rootView;
    this.btLetsDo = btLetsDo;
    this.tvHeadLayoutPermissionDialog = tvHeadLayoutPermissionDialog;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSettingsLayoutPermissionDialog = tvSettingsLayoutPermissionDialog;
    this.tvTextLayoutPermissionDialog = tvTextLayoutPermissionDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root to put into a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the call returns the layout root, and bind can
    // check its children. When attachToParent is set, the addView below attaches the root, with
    // layout params taken from the parent.
    View root = inflater.inflate(R.layout.layout_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The button is checked first. If it is absent, bt_lets_do is reported, whatever state the
      // text views are in.
      id = R.id.bt_lets_do;
      Button btLetsDo = ViewBindings.findChildViewById(rootView, id);
      if (btLetsDo == null) {
        break missingId;
      }

      id = R.id.tv_head_layout_permission_dialog;
      TextView tvHeadLayoutPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLayoutPermissionDialog == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_settings_layout_permission_dialog;
      TextView tvSettingsLayoutPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLayoutPermissionDialog == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds is the binding built.
      id = R.id.tv_text_layout_permission_dialog;
      TextView tvTextLayoutPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLayoutPermissionDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. That is a different
      // failure from the missing-view exception below.
      return new LayoutPermissionDialogBinding((LinearLayoutCompat) rootView, btLetsDo,
          tvHeadLayoutPermissionDialog, tvMaybeLater, tvSettingsLayoutPermissionDialog,
          tvTextLayoutPermissionDialog);
    }
    // The id holds the lookup that failed. Its resource name makes the message name the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
