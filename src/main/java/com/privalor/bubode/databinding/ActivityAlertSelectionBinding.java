/*
 * Binds thirteen required child views of the activity_alert_selection layout, including a
 * RecyclerView and one view typed only as View, to public final fields. The inflate overloads
 * create the tree and pass its root to bind, which looks up each id in a fixed order. The first
 * missing id ends the search with a NullPointerException naming it; otherwise one holder is built
 * whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ActivityAlertSelectionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so bind checks only that a view with id buttonSpace exists, whatever its
   * widget class.
   */
  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView generateBtn;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * LinearLayout with id progress_bar; the ProgressBar with id progressBar is held in
   * progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvAlertsList;

  private ActivityAlertSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ImageView backButton, @NonNull View buttonSpace, @NonNull TextView generateBtn,
      @NonNull ImageView imageMessage, @NonNull ImageView imageNotification,
      @NonNull ImageView infoButton, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView rvAlertsList) {
    this.rootView = rootView;
    this.back = back;
    this.backButton = backButton;
    this.buttonSpace = buttonSpace;
    this.generateBtn = generateBtn;
    this.imageMessage = imageMessage;
    this.imageNotification = imageNotification;
    this.infoButton = infoButton;
    this.linearLayout = linearLayout;
    this.llMessage = llMessage;
    this.llNotification = llNotification;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rvAlertsList = rvAlertsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's own root is returned for bind. Attaching
    // follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after this block know which view failed. For
    // example, if back and backButton exist but buttonSpace does not, the break leaves id equal to
    // R.id.buttonSpace.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when no descendant has the id.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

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

      id = R.id.rvAlertsList;
      RecyclerView rvAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertsList == null) {
        break missingId;
      }

      // Argument order matches the private constructor, and the root is narrowed to
      // ConstraintLayout here.
      return new ActivityAlertSelectionBinding((ConstraintLayout) rootView, back, backButton,
          buttonSpace, generateBtn, imageMessage, imageNotification, infoButton, linearLayout,
          llMessage, llNotification, progressBar, progressBar1, rvAlertsList);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
