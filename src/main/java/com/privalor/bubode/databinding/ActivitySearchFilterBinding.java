/*
 * Gives typed references to the five id-bearing child views of the activity_search_filter layout
 * and to its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each view by
 * id and either returns a fully populated instance or throws, so a caller never gets a binding
 * with an unset field. The fields are final and assigned once in the private constructor, so every
 * lookup happens up front and none is repeated later.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

/**
 * View binding for activity_search_filter.
 */
public final class ActivitySearchFilterBinding implements ViewBinding {
  /**
   * Layout root; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackNav;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull RecyclerView contentList, @NonNull EditText etSearch, @NonNull ImageView ivBackNav,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.contentList = contentList;
    this.etSearch = etSearch;
    this.ivBackNav = ivBackNav;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater still uses parent to build layout params
    // but returns the layout root itself rather than the parent. The manual addView below then
    // attaches it. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block, id
    // names exactly the missing view. For example, if btn_done and contentList are found but
    // et_search is absent, id is R.id.et_search at the break and the later lookups never run.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_backNav;
      ImageView ivBackNav = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNav == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivitySearchFilterBinding((ConstraintLayout) rootView, btnDone, contentList,
          etSearch, ivBackNav, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
