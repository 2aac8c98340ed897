/*
 * Binds the custom_notification layout under a RelativeLayout root. The bound views are an icon,
 * title and message views, snooze and stop TextViews, a LinearLayout named snoozeOptions and three
 * option Buttons. inflate creates the tree, and bind resolves nine children in a fixed order,
 * throwing on the first one missing with its resource name. Fields are final and set once in the
 * private constructor, so every returned instance has each view present.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class CustomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Typed as TextView rather than Button like the option fields, so the element at
   * R.id.snooze_button may be any TextView, including a Button.
   */
  @NonNull
  public final TextView snoozeButton;

  @NonNull
  public final Button snoozeOption1;

  @NonNull
  public final Button snoozeOption2;

  @NonNull
  public final Button snoozeOption3;

  /**
   * Looked up separately from the three option buttons; bind does not check that those buttons sit
   * inside it.
   */
  @NonNull
  public final LinearLayout snoozeOptions;

  @NonNull
  public final TextView stopButton;

  /**
   * Private, so only bind calls it, after all nine lookups succeed.
   */
  private CustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationMessage,
      @NonNull TextView notificationTitle, @NonNull TextView snoozeButton,
      @NonNull Button snoozeOption1, @NonNull Button snoozeOption2, @NonNull Button snoozeOption3,
      @NonNull LinearLayout snoozeOptions, @NonNull TextView stopButton) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.snoozeButton = snoozeButton;
    this.snoozeOption1 = snoozeOption1;
    this.snoozeOption2 = snoozeOption2;
    this.snoozeOption3 = snoozeOption3;
    this.snoozeOptions = snoozeOptions;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate uses parent only for layout params.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw with id still set to the failed id. For example, if
    // snooze_option_3 is absent, the first six lookups pass and the message names snooze_option_3.
    // In that case snooze_options and stop_button are never looked up.
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.snooze_button;
      TextView snoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButton == null) {
        break missingId;
      }

      id = R.id.snooze_option_1;
      Button snoozeOption1 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeOption1 == null) {
        break missingId;
      }

      id = R.id.snooze_option_2;
      Button snoozeOption2 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeOption2 == null) {
        break missingId;
      }

      id = R.id.snooze_option_3;
      Button snoozeOption3 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeOption3 == null) {
        break missingId;
      }

      id = R.id.snooze_options;
      LinearLayout snoozeOptions = ViewBindings.findChildViewById(rootView, id);
      if (snoozeOptions == null) {
        break missingId;
      }

      id = R.id.stop_button;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CustomNotificationBinding((RelativeLayout) rootView, notificationIcon,
          notificationMessage, notificationTitle, snoozeButton, snoozeOption1, snoozeOption2,
          snoozeOption3, snoozeOptions, stopButton);
    }
    // getResourceName gives the id's package:type/entry name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
