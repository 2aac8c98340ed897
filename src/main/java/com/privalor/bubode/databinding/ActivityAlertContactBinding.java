/*
 * Binds the activity_alert_contact layout, whose required views include a contact sub-layout and a
 * name sub-layout each for the driver and the owner. Most children are stored as found. Those four
 * are first located as plain views and then wrapped by AlertContactLayoutBinding or
 * AlertNameLayoutBinding, so callers reach their inner views through nested binding objects. bind
 * checks all twenty-one children in a fixed order and throws a NullPointerException with the
 * resource name of the first missing one. Otherwise it builds one immutable holder, and the
 * inflate overloads only create the view tree and delegate to bind.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ActivityAlertContactBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout at runtime; bind casts to it unchecked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A nested binding over the view with id driver_contact, not the view itself; ownerContact uses
   * the same binding class for the owner's view.
   */
  @NonNull
  public final AlertContactLayoutBinding driverContact;

  @NonNull
  public final ImageView driverImage;

  /**
   * Nested binding over the driver_name view; paired with ownerName, which has the same type.
   */
  @NonNull
  public final AlertNameLayoutBinding driverName;

  @NonNull
  public final TextView generateBtn;

  @NonNull
  public final ImageView imageBoth;

  @NonNull
  public final ImageView imageDriver;

  @NonNull
  public final ImageView imageOwner;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final ImageView ivOwnerImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBoth;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final AlertContactLayoutBinding ownerContact;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final AlertNameLayoutBinding ownerName;

  /**
   * LinearLayout with id progress_bar; the ProgressBar widget with id progressBar is in
   * progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView save;

  private ActivityAlertContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull AlertContactLayoutBinding driverContact,
      @NonNull ImageView driverImage, @NonNull AlertNameLayoutBinding driverName,
      @NonNull TextView generateBtn, @NonNull ImageView imageBoth, @NonNull ImageView imageDriver,
      @NonNull ImageView imageOwner, @NonNull ImageView infoButton,
      @NonNull ImageView ivDriverImage, @NonNull ImageView ivOwnerImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llBoth,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llOwner,
      @NonNull AlertContactLayoutBinding ownerContact, @NonNull ImageView ownerImage,
      @NonNull AlertNameLayoutBinding ownerName, @NonNull LinearLayout progressBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView save) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.driverContact = driverContact;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.generateBtn = generateBtn;
    this.imageBoth = imageBoth;
    this.imageDriver = imageDriver;
    this.imageOwner = imageOwner;
    this.infoButton = infoButton;
    this.ivDriverImage = ivDriverImage;
    this.ivOwnerImage = ivOwnerImage;
    this.linearLayout = linearLayout;
    this.llBoth = llBoth;
    this.llDriver = llDriver;
    this.llOwner = llOwner;
    this.ownerContact = ownerContact;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_alert_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched when a break happens, so the error names exactly the
    // first missing view in this order.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.driver_contact;
      // Located as a plain View because only its binding is stored; the null check here runs
      // before AlertContactLayoutBinding.bind ever sees it.
      View driverContact = ViewBindings.findChildViewById(rootView, id);
      if (driverContact == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any of the lookups below, so whatever it does
      // with a bad sub-layout happens before later views are checked.
      AlertContactLayoutBinding binding_driverContact = AlertContactLayoutBinding.bind(driverContact);

      id = R.id.driverImage;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driver_name;
      View driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }
      // Same pattern for the name sub-layout: the raw view is only checked for presence, then
      // replaced by its AlertNameLayoutBinding.
      AlertNameLayoutBinding binding_driverName = AlertNameLayoutBinding.bind(driverName);

      id = R.id.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.image_both;
      ImageView imageBoth = ViewBindings.findChildViewById(rootView, id);
      if (imageBoth == null) {
        break missingId;
      }

      id = R.id.image_driver;
      ImageView imageDriver = ViewBindings.findChildViewById(rootView, id);
      if (imageDriver == null) {
        break missingId;
      }

      id = R.id.image_owner;
      ImageView imageOwner = ViewBindings.findChildViewById(rootView, id);
      if (imageOwner == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.ivOwnerImage;
      ImageView ivOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_both;
      LinearLayout llBoth = ViewBindings.findChildViewById(rootView, id);
      if (llBoth == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.owner_contact;
      View ownerContact = ViewBindings.findChildViewById(rootView, id);
      if (ownerContact == null) {
        break missingId;
      }
      // Uses the same binding class as driver_contact, so the owner's contact sub-layout is read
      // through identical fields.
      AlertContactLayoutBinding binding_ownerContact = AlertContactLayoutBinding.bind(ownerContact);

      id = R.id.ownerImage;
      ImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }

      id = R.id.owner_name;
      View ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }
      // Wrapped like driver_name; after this line both name slots hold bindings, never raw views.
      AlertNameLayoutBinding binding_ownerName = AlertNameLayoutBinding.bind(ownerName);

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Passes the four nested bindings in place of the raw views found for driver_contact,
      // driver_name, owner_contact and owner_name.
      return new ActivityAlertContactBinding((ConstraintLayout) rootView, backButton,
          binding_driverContact, driverImage, binding_driverName, generateBtn, imageBoth,
          imageDriver, imageOwner, infoButton, ivDriverImage, ivOwnerImage, linearLayout, llBoth,
          llDriver, llOwner, binding_ownerContact, ownerImage, binding_ownerName, progressBar,
          progressBar1, save);
    }
    // Reached only via a break; getResourceName gives the full resource name, for example ending
    // in id/owner_name if that view were the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
