/*
 * Declares the typed view fields and the businessDetailViewModel variable for the
 * activity_select_count layout, and leaves variable handling to a concrete subclass through the
 * abstract setter. Every static inflate and bind overload funnels into ViewDataBinding with this
 * layout's resource id, which inflates or wraps the views and returns the matching binding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, so both forms behave the same.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.business.BusinessDetailViewModel;

public abstract class ActivitySelectCountBinding extends ViewDataBinding {
  /**
   * The twelve view references below are final and assigned once by the protected constructor from
   * views the subclass has already located; they are never looked up again.
   */
  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected BusinessDetailViewModel mBusinessDetailViewModel;

  protected ActivitySelectCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBook, Button btnPay, ImageView imageView32, ImageView imageView33,
      ProgressBar progressBar9, TextView tvAddress, TextView tvAmount, TextView tvBusiness,
      TextView tvCount, TextView tvDate, TextView tvTime, TextView tvTotalAmount) {
    // The base class is set up first with the count of observable fields it must track, and only
    // then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.btnPay = btnPay;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.progressBar9 = progressBar9;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBusiness = tvBusiness;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract, so the concrete binding supplies both the storage and whatever follows from setting
   * the variable.
   */
  public abstract void setBusinessDetailViewModel(@Nullable BusinessDetailViewModel businessDetailViewModel);

  @Nullable
  public BusinessDetailViewModel getBusinessDetailViewModel() {
    return mBusinessDetailViewModel;
  }

  @NonNull
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot go straight through to
    // the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_select_count and builds the binding for the
    // resulting root view.
    return ViewDataBinding.<ActivitySelectCountBinding>inflateInternal(inflater, R.layout.activity_select_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySelectCountBinding>inflateInternal(inflater, R.layout.activity_select_count, null, false, component);
  }

  public static ActivitySelectCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds because the binding is resolved by
    // this layout's id.
    return (ActivitySelectCountBinding)bind(component, view, R.layout.activity_select_count);
  }
}
