/*
 * Binds the cutom_notification layout under a RelativeLayout root. The bound views are a
 * LinearLayout named buttonLayout, two ImageViews, title and text TextViews, and snooze and stop
 * Buttons. inflate passes the tree to bind, which resolves seven children in a fixed order and
 * throws with the resource name of the first one missing. Unlike CustomNotificationBinding,
 * snoozeButton and stopButton are typed as Button here, and the message view is found by
 * R.id.notification_text.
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

public final class CutomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView notificationActionIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Typed Button, so the element at R.id.snooze_button must be a Button or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button snoozeButton;

  @NonNull
  public final Button stopButton;

  /**
   * Private, so only bind constructs instances, after all seven lookups return views.
   */
  private CutomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView notificationActionIcon,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle, @NonNull Button snoozeButton,
      @NonNull Button stopButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.notificationActionIcon = notificationActionIcon;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.snoozeButton = snoozeButton;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cutom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw with id holding the failed id. If notification_icon is
    // absent, button_layout and notification_action_icon succeed, the break fires on the third
    // lookup, and the remaining four are skipped.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.notification_action_icon;
      ImageView notificationActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionIcon == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.snooze_button;
      Button snoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CutomNotificationBinding((RelativeLayout) rootView, buttonLayout,
          notificationActionIcon, notificationIcon, notificationText, notificationTitle,
          snoozeButton, stopButton);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
