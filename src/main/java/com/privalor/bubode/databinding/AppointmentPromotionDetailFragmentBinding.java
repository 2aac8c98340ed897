/*
 * Gives typed access to the promotion detail layout's three views (an image, a progress bar and a
 * video view) and holds one bindable view model. The static inflate and bind methods pass the
 * layout resource to the data binding runtime. The runtime creates the concrete subclass and fills
 * the fields through the protected constructor. The view model is written through the abstract
 * setter and read back with the getter, so callers set it after creating the binding.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.ui.appointment.AppointmentPromotionDetailViewModel;

public abstract class AppointmentPromotionDetailFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImagePromotion;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final VideoView videoView;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected AppointmentPromotionDetailViewModel mAppointmentDetailViewModelPromotion;

  /**
   * Passes the component, root and local field count to the base class before storing the three
   * views.
   */
  protected AppointmentPromotionDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImagePromotion, ProgressBar progressBar3,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImagePromotion = ivImagePromotion;
    this.progressBar3 = progressBar3;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setAppointmentDetailViewModelPromotion(
      @Nullable AppointmentPromotionDetailViewModel appointmentPromotionDetailViewModel);

  @Nullable
  public AppointmentPromotionDetailViewModel getAppointmentDetailViewModelPromotion() {
    return mAppointmentDetailViewModelPromotion;
  }

  @NonNull
  public static AppointmentPromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentPromotionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the promotion layout under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<AppointmentPromotionDetailFragmentBinding>inflateInternal(inflater, R.layout.appointment_promotion_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentPromotionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentPromotionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false gives a detached root.
    return ViewDataBinding.<AppointmentPromotionDetailFragmentBinding>inflateInternal(inflater, R.layout.appointment_promotion_detail_fragment, null, false, component);
  }

  public static AppointmentPromotionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentPromotionDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (AppointmentPromotionDetailFragmentBinding)bind(component, view, R.layout.appointment_promotion_detail_fragment);
  }
}
