/*
 * Gives typed access to the notification layout's root LinearLayout, its demo_layout child and its
 * notification RecyclerView. Both inflate overloads inflate without attaching, optionally add the
 * view to the parent, then hand the root to bind. bind finds each required child by id and either
 * builds the binding or throws.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demoLayout;

  @NonNull
  public final RecyclerView recyclerNotification;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demoLayout, @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.demoLayout = demoLayout;
    this.recyclerNotification = recyclerNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout itself rather than the parent, so bind gets the
    // right root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a child is missing, id still holds that child's id as the block is left, so the
    // exception names it; for example, a missing recycler_notification reports that resource's
    // name.
    missingId: {
      id = R.id.demo_layout;
      LinearLayout demoLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoLayout == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new NotificationLayoutBinding((LinearLayout) rootView, demoLayout,
          recyclerNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
