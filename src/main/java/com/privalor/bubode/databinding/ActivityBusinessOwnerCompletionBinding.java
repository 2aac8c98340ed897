/*
 * View binding for the business-owner completion layout, whose only held reference is its
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form always inflates unattached and then adds the view itself when asked. Both
 * end in bind, which rejects null and casts the root.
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

public final class ActivityBusinessOwnerCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBusinessOwnerCompletionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOwnerCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOwnerCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately below. When attachToParent is true,
    // parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_business_owner_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOwnerCompletionBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout passes this check but fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBusinessOwnerCompletionBinding((ConstraintLayout) rootView);
  }
}
