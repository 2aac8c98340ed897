/*
 * Gives callers a typed handle on every view with an id in the fragment_dashboard layout,
 * including a looping pager and its indicator from an external library. The inflate overloads and
 * bind produce an instance whose final fields are set once in the constructor by the concrete
 * subclass. The subclass also implements setDashboardViewModel, which writes the protected
 * mDashboardViewModel field that getDashboardViewModel reads.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.ui.dashboard.DashboardViewModel;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;

/**
 * Typed access to the views with an id in fragment_dashboard, plus the dashboardViewModel variable.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText3;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Comes from the looping view pager library, as viewpager does. The binding only holds both
   * references and does not connect the indicator to the pager.
   */
  @NonNull
  public final CustomShapePagerIndicator indicator;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility changes, not a
   * subclass API.
   */
  @NonNull
  public final View notificationDot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LoopingViewPager viewpager;

  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * The parameters come in alphabetical order of field name, not layout order. The subclass
   * supplies each one from the slot its id maps to; for example, editText3 comes from slot 6.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText3, ImageView imageView44, ImageView imageView7, ImageView imageView8,
      CustomShapePagerIndicator indicator, View notificationDot, ProgressBar progressBar,
      ImageView qrCodeBtn, RecyclerView recyclerView, TextView textView11, TextView textView12,
      LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText3 = editText3;
    this.imageView44 = imageView44;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.indicator = indicator;
    this.notificationDot = notificationDot;
    this.progressBar = progressBar;
    this.qrCodeBtn = qrCodeBtn;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass. Until it is called, mDashboardViewModel and getDashboardViewModel
   * return null.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard and returns its binding. The
    // attachToRoot rule is that of LayoutInflater: false means root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_dashboard, because the overload below casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
