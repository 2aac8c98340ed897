/*
 * Declares the typed binding for the activity_business_listing layout: twelve non-null view
 * references plus a bindable BusinessListingViewModel slot. Among the views are three
 * RecyclerViews, a LoopingViewPager with its pager indicator, an EditText and a ProgressBar. The
 * inflate and bind factories pass this layout id to ViewDataBinding, which returns a concrete
 * subclass that fills these fields through the protected constructor.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.privalor.bubode.R;
import com.privalor.bubode.views.business.BusinessListingViewModel;

public abstract class ActivityBusinessListingBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass resolved.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView horizontalRecyclerViewFilter;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAppointment;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Set by the subclass setter and returned by the getter; it stays null until a model is set.
   */
  @Bindable
  protected BusinessListingViewModel mBusinessListingViewModel;

  /**
   * The views arrive positionally, so the subclass must keep this argument order. The three
   * RecyclerView parameters share a type, so a swap among them would still compile.
   */
  protected ActivityBusinessListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout cons,
      ConstraintLayout constraintlayout, EditText etSearch, RecyclerView horizontalRecyclerViewFilter,
      CustomShapePagerIndicator indicator, ProgressBar progressBar,
      RecyclerView recyclerViewAppointment, RecyclerView recyclerViewCategories,
      TextView textView14, TextView tvNodata, LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cons = cons;
    this.constraintlayout = constraintlayout;
    this.etSearch = etSearch;
    this.horizontalRecyclerViewFilter = horizontalRecyclerViewFilter;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.recyclerViewAppointment = recyclerViewAppointment;
    this.recyclerViewCategories = recyclerViewCategories;
    this.textView14 = textView14;
    this.tvNodata = tvNodata;
    this.viewpager = viewpager;
  }

  /**
   * Stores or clears the listing model; implemented by the subclass.
   */
  public abstract void setBusinessListingViewModel(@Nullable BusinessListingViewModel businessListingViewModel);

  @Nullable
  public BusinessListingViewModel getBusinessListingViewModel() {
    return mBusinessListingViewModel;
  }

  @NonNull
  public static ActivityBusinessListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_listing; root and attachToRoot behave as they do in
    // LayoutInflater.
    return ViewDataBinding.<ActivityBusinessListingBinding>inflateInternal(inflater, R.layout.activity_business_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters.
    return ViewDataBinding.<ActivityBusinessListingBinding>inflateInternal(inflater, R.layout.activity_business_listing, null, false, component);
  }

  /**
   * Wraps an already inflated activity_business_listing tree using the default component.
   */
  public static ActivityBusinessListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this layout's binding type.
    return (ActivityBusinessListingBinding)bind(component, view, R.layout.activity_business_listing);
  }
}
