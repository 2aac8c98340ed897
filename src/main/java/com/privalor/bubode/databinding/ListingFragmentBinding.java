/*
 * Gives callers a typed handle on the views with an id in listing_fragment: a search field, two
 * RecyclerViews, a LinearLayout, a progress bar and a ViewPager. The inflate overloads build the
 * tree from a LayoutInflater, and bind wraps an inflated view; either way a concrete subclass sets
 * the final fields once in the constructor. A ListingViewModel reference lives in the protected
 * mListingViewModel field, which the subclass's setter writes and getListingViewModel reads.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.ui.home.ListingViewModel;

/**
 * Abstract so that a subclass performs the view lookup and implements setListingViewModel. Callers
 * hold this type.
 */
public abstract class ListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * One of two RecyclerViews in this layout. recyclerViewAppointment is the other, so each adapter
   * must be set on the intended field.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAppointment;

  /**
   * A plain androidx ViewPager, unlike the looping pager on the dashboard layout.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Marked Bindable and protected so the subclass can write it. It is null until
   * setListingViewModel runs.
   */
  @Bindable
  protected ListingViewModel mListingViewModel;

  /**
   * The views arrive in alphabetical order of field name. _localFieldCount is the number of
   * observable fields ViewDataBinding may watch.
   */
  protected ListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView horizontalRecyclerView, LinearLayout linearlayout,
      ProgressBar progressBar, RecyclerView recyclerViewAppointment, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.linearlayout = linearlayout;
    this.progressBar = progressBar;
    this.recyclerViewAppointment = recyclerViewAppointment;
    this.viewpager = viewpager;
  }

  public abstract void setListingViewModel(@Nullable ListingViewModel listingViewModel);

  @Nullable
  public ListingViewModel getListingViewModel() {
    return mListingViewModel;
  }

  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false only takes root's layout parameters, while true
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingFragmentBinding>inflateInternal(inflater, R.layout.listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListingFragmentBinding>inflateInternal(inflater, R.layout.listing_fragment, null, false, component);
  }

  public static ListingFragmentBinding bind(@NonNull View view) {
    // The view must come from listing_fragment, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListingFragmentBinding)bind(component, view, R.layout.listing_fragment);
  }
}
