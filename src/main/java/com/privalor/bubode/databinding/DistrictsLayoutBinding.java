/*
 * Binds the districts layout, whose LinearLayout root holds a scroll view and a radio group.
 * inflate builds the tree and calls bind. bind treats the root itself as popUpContainer and looks
 * up only the two children, and it throws if either is absent. The holder then exposes both the
 * root and the popUpContainer field, which refer to the same view.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DistrictsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, kept as a separate field so the root can be reached under its
   * layout ID.
   */
  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RadioGroup rbItems;

  @NonNull
  public final ScrollView rbScroll;

  private DistrictsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popUpContainer, @NonNull RadioGroup rbItems,
      @NonNull ScrollView rbScroll) {
    this.rootView = rootView;
    this.popUpContainer = popUpContainer;
    this.rbItems = rbItems;
    this.rbScroll = rbScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.districts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the root's own view is taken by
      // casting instead. A non-LinearLayout root throws ClassCastException here.
      LinearLayout popUpContainer = (LinearLayout) rootView;

      // id is first assigned here, so the error path can only ever name rb_items or rbScroll.
      id = R.id.rb_items;
      RadioGroup rbItems = ViewBindings.findChildViewById(rootView, id);
      if (rbItems == null) {
        break missingId;
      }

      id = R.id.rbScroll;
      ScrollView rbScroll = ViewBindings.findChildViewById(rootView, id);
      if (rbScroll == null) {
        break missingId;
      }

      // popUpContainer and the root argument are the same object.
      return new DistrictsLayoutBinding((LinearLayout) rootView, popUpContainer, rbItems, rbScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
