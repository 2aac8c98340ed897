/*
 * Binds the add_document_layout view tree to one holder whose final fields point straight at its
 * child views. Both inflate methods build the tree and hand its root to bind. bind looks up each
 * required child by id, then either returns the filled holder or throws, naming the first child it
 * could not find.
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

/**
 * The constructor is private, so instances come only from bind, and each field then holds a view
 * that was actually found.
 */
public final class AddDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addVehicleImage;

  @NonNull
  public final ConstraintLayout clNewDocument;

  @NonNull
  public final ImageView goToVehicleDetailForm;

  @NonNull
  public final TextView textView47;

  private AddDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addVehicleImage, @NonNull ConstraintLayout clNewDocument,
      @NonNull ImageView goToVehicleDetailForm, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.addVehicleImage = addVehicleImage;
    this.clNewDocument = clNewDocument;
    this.goToVehicleDetailForm = goToVehicleDetailForm;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below so that the flag
    // decides it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDocumentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.addVehicleImage;
      ConstraintLayout addVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleImage == null) {
        break missingId;
      }

      // clNewDocument is the root itself rather than a looked-up child, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clNewDocument = (ConstraintLayout) rootView;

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

      return new AddDocumentLayoutBinding((ConstraintLayout) rootView, addVehicleImage,
          clNewDocument, goToVehicleDetailForm, textView47);
    }
    // For example, if addVehicleImage is found but go_to_vehicle_detail_form is not, id still
    // holds R.id.go_to_vehicle_detail_form, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
