/*
 * Binds the document row layout: a LinearLayout root containing two LinearLayout add areas, a
 * RelativeLayout, a name label and four image views. inflate creates the tree and passes it to
 * bind. bind resolves all eight children in declaration order and stops at the first one missing,
 * so a returned holder always has every field set. Callers keep the holder and reach each widget
 * through its final field instead of searching the tree again.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and non-null, fixed once in the constructor and valid for the life of
   * the holder.
   */
  @NonNull
  public final LinearLayout addDocument;

  @NonNull
  public final LinearLayout addDocument2;

  @NonNull
  public final RelativeLayout addDocumentLayout;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView ivRemoveView;

  @NonNull
  public final ImageView uploadDocument;

  private DocumentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addDocument,
      @NonNull LinearLayout addDocument2, @NonNull RelativeLayout addDocumentLayout,
      @NonNull TextView documentName, @NonNull ImageView hideBtn,
      @NonNull ImageView imgNotification, @NonNull ImageView ivRemoveView,
      @NonNull ImageView uploadDocument) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.addDocument2 = addDocument2;
    this.addDocumentLayout = addDocumentLayout;
    this.documentName = documentName;
    this.hideBtn = hideBtn;
    this.imgNotification = imgNotification;
    this.ivRemoveView = ivRemoveView;
    this.uploadDocument = uploadDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to addView below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one exit: each assigns id first, so any null result breaks with id
    // naming exactly the view not found.
    missingId: {
      id = R.id.addDocument;
      // findChildViewById searches the root's descendants only; an ID placed on the root element
      // itself would not be found.
      LinearLayout addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }

      id = R.id.addDocument2;
      LinearLayout addDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (addDocument2 == null) {
        break missingId;
      }

      id = R.id.addDocumentLayout;
      // The typed assignment checks the class, so a view under addDocumentLayout that is not a
      // RelativeLayout throws ClassCastException here rather than breaking out.
      RelativeLayout addDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentLayout == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      // hide_btn, img_notification, ivRemoveView and uploadDocument must all be ImageViews, or the
      // assignment throws ClassCastException.
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.ivRemoveView;
      ImageView ivRemoveView = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveView == null) {
        break missingId;
      }

      id = R.id.uploadDocument;
      ImageView uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast requires a LinearLayout,
      // and the argument order must match the constructor's parameters.
      return new DocumentLayoutBinding((LinearLayout) rootView, addDocument, addDocument2,
          addDocumentLayout, documentName, hideBtn, imgNotification, ivRemoveView, uploadDocument);
    }
    // If, for example, the first seven views exist but uploadDocument does not, id is
    // R.id.uploadDocument and the message ends in id/uploadDocument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
