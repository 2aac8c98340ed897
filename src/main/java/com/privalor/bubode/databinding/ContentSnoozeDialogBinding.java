/*
 * Wraps the content_snooze_dialog layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate creates the tree, and bind rejects null and casts it.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privalor.bubode.R;

public final class ContentSnoozeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSnoozeDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSnoozeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSnoozeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_snooze_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSnoozeDialogBinding bind(@NonNull View rootView) {
    // Needed because no child lookup here would fail on a null root. Casting null succeeds, so
    // without this check getRoot could return null despite its NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentSnoozeDialogBinding((ConstraintLayout) rootView);
  }
}
