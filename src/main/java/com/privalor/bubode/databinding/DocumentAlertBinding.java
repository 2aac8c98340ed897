/*
 * Binds the document alert layout: two image views under a LinearLayout root. inflate builds the
 * views and delegates to bind. bind looks up both images, fails on the first one missing, and
 * builds the holder whose fields callers read.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DocumentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView galleryIcon;

  private DocumentAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraIcon,
      @NonNull ImageView galleryIcon) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.document_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentAlertBinding bind(@NonNull View rootView) {
    int id;
    // camera_icon is searched first; if it is missing, gallery_icon is never searched and the
    // error names camera_icon.
    missingId: {
      id = R.id.camera_icon;
      // The lookup searches the root's children and their subtrees, not the root itself.
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DocumentAlertBinding((LinearLayout) rootView, cameraIcon, galleryIcon);
    }
    // The numeric ID is turned back into its package:id/name form so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
