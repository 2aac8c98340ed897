/*
 * Binds the custom_notification_expanded layout under a RelativeLayout root. It declares the same
 * fields and lookup order as CustomNotificationBinding but inflates a different layout resource.
 * inflate builds the tree and hands it to bind. bind resolves nine children one by one, throws
 * with the resource name of the first one missing, and otherwise returns an instance whose final
 * fields hold every view.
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

public final class CustomNotificationExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set from the root that bind casts to RelativeLayout.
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
   * Declared as TextView, so any TextView subclass at R.id.snooze_button is accepted, while the
   * three option fields must be Buttons.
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
   * Found by its own id; bind does not check that the option buttons are its children.
   */
  @NonNull
  public final LinearLayout snoozeOptions;

  @NonNull
  public final TextView stopButton;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private CustomNotificationExpandedBinding(@NonNull RelativeLayout rootView,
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
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. The conditional add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationExpandedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks to the throw with id left at the failing lookup. If only stop_button
    // is missing, eight lookups succeed and the ninth sets id to R.id.stop_button before breaking.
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

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new CustomNotificationExpandedBinding((RelativeLayout) rootView, notificationIcon,
          notificationMessage, notificationTitle, snoozeButton, snoozeOption1, snoozeOption2,
          snoozeOption3, snoozeOptions, stopButton);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
