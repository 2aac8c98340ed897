/*
 * Gives typed access to the views of activity_my_appointment that have an id, plus the viewModel
 * variable. An instance comes from one of the inflate overloads, which inflate the layout, or from
 * bind, which attaches to a root already inflated from it. Both paths hand off to ViewDataBinding,
 * which builds the concrete subclass. That subclass assigns every view field exactly once through
 * the protected constructor. It also stores the view model in setViewModel, which getViewModel
 * reads back.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privalor.bubode.R;
import com.privalor.bubode.views.myAppointment.MyAppoinmentViewModel;

public abstract class ActivityMyAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActive;

  @NonNull
  public final Button btnInactive;

  @NonNull
  public final ImageView imageView21;

  /**
   * Holds a binding for the included layout rather than a plain view, so the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final NotificationLayoutBinding includedNotificationLayout;

  @NonNull
  public final FrameLayout notification;

  @NonNull
  public final LinearLayout notificationDynamic;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TabLayout tabnotification;

  @Bindable
  protected MyAppoinmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views must
   * arrive in exactly this parameter order, which the subclass matches when it unpacks its
   * bindings array.
   */
  protected ActivityMyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActive, Button btnInactive, ImageView imageView21,
      NotificationLayoutBinding includedNotificationLayout, FrameLayout notification,
      LinearLayout notificationDynamic, ProgressBar progressBar4, RecyclerView recyclerView2,
      TabLayout tabnotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.imageView21 = imageView21;
    this.includedNotificationLayout = includedNotificationLayout;
    this.notification = notification;
    this.notificationDynamic = notificationDynamic;
    this.progressBar4 = progressBar4;
    this.recyclerView2 = recyclerView2;
    this.tabnotification = tabnotification;
  }

  public abstract void setViewModel(@Nullable MyAppoinmentViewModel viewModel);

  @Nullable
  public MyAppoinmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is still used to build layout parameters for the inflated root.
   * The default component comes from DataBindingUtil and may be null when none has been set.
   */
  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAppointmentBinding>inflateInternal(inflater, R.layout.activity_my_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAppointmentBinding>inflateInternal(inflater, R.layout.activity_my_appointment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_my_appointment instead of inflating a new
   * tree.
   */
  public static ActivityMyAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAppointmentBinding)bind(component, view, R.layout.activity_my_appointment);
  }
}
