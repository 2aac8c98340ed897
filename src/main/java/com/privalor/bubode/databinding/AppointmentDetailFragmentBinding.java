/*
 * Gives typed access to the views of the appointment detail layout and holds one bindable view
 * model reference for it. The static inflate and bind entry points pass the layout resource to the
 * data binding runtime. The runtime builds a concrete subclass and fills the public view fields
 * through the protected constructor. The view model is written only through the abstract setter
 * that a subclass implements and is read back through the getter, so callers set it after
 * inflating or binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.ui.appointment.AppointmentDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the data binding runtime supplies the concrete instance. Every view field is
 * final and assigned once in the constructor, so the same view objects stay in place for the whole
 * life of the binding.
 */
public abstract class AppointmentDetailFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button button6;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivCallImage;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSepc;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so the data binding runtime can track it. It stays null until the setter
   * stores a model, which is why the getter is nullable.
   */
  @Bindable
  protected AppointmentDetailViewModel mAppointmentDetailViewModel;

  /**
   * Hands the component, root and local field count to the base class, then stores each view. The
   * argument order must match the parameter list exactly: many views share a type, so two swapped
   * arguments of the same type would still compile and silently point fields at the wrong views.
   */
  protected AppointmentDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDate, Button btnTime, Button button6,
      ConstraintLayout constraintLayout4, ImageView imageView, ImageView imageView17,
      ImageView imageView20, ImageView imageView23, ImageView imageView24, ImageView imageView25,
      ImageView imageView26, ImageView ivCallImage, ImageView ivChat,
      CircleImageView ivProfileImage, ProgressBar progressBar2, RecyclerView recyclerView,
      TextView textView36, TextView textView45, TextView textView7, TextView tvAddress,
      TextView tvDes, TextView tvName, TextView tvOpen, TextView tvSepc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.button6 = button6;
    this.constraintLayout4 = constraintLayout4;
    this.imageView = imageView;
    this.imageView17 = imageView17;
    this.imageView20 = imageView20;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.ivCallImage = ivCallImage;
    this.ivChat = ivChat;
    this.ivProfileImage = ivProfileImage;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.textView36 = textView36;
    this.textView45 = textView45;
    this.textView7 = textView7;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSepc = tvSepc;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setAppointmentDetailViewModel(
      @Nullable AppointmentDetailViewModel appointmentDetailViewModel);

  @Nullable
  public AppointmentDetailViewModel getAppointmentDetailViewModel() {
    return mAppointmentDetailViewModel;
  }

  /**
   * Delegates to the four-argument overload, supplying the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static AppointmentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the appointment detail layout under root, attaches it only when
    // attachToRoot is true, and returns the binding of this type.
    return ViewDataBinding.<AppointmentDetailFragmentBinding>inflateInternal(inflater, R.layout.appointment_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root.
    return ViewDataBinding.<AppointmentDetailFragmentBinding>inflateInternal(inflater, R.layout.appointment_detail_fragment, null, false, component);
  }

  public static AppointmentDetailFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (AppointmentDetailFragmentBinding)bind(component, view, R.layout.appointment_detail_fragment);
  }
}
