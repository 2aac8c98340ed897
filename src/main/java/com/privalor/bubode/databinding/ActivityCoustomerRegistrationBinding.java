/*
 * The subclass builds this from views it has already looked up. Callers obtain it through the
 * static inflate or bind methods, which all hand the activity_coustomer_registration layout id to
 * ViewDataBinding, and then set the model with setViewModel.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.register.coustomerregister.CustomerRegistrationViewModel;

/**
 * Typed access to the views with an id in activity_coustomer_registration, plus the viewModel variable.
 */
public abstract class ActivityCoustomerRegistrationBinding extends ViewDataBinding {
  /**
   * Eleven final view references follow, each assigned exactly once in the constructor and
   * annotated non-null.
   */
  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Holds the model passed to the subclass's setViewModel; getViewModel returns it.
   */
  @Bindable
  protected CustomerRegistrationViewModel mViewModel;

  /**
   * The parameters are in name order, so the subclass must pass views in this sequence rather than
   * in layout slot order.
   */
  protected ActivityCoustomerRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendOtp, CheckBox checkBox, EditText etEmail,
      EditText etLocation, EditText etMobile, EditText etOtp, EditText etPassword,
      EditText etUserName, ProgressBar progressBar, TextView textView10, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.checkBox = checkBox;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.progressBar = progressBar;
    this.textView10 = textView10;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Implemented by the subclass, which assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomerRegistrationViewModel viewModel);

  @Nullable
  public CustomerRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant, and both go through
    // inflateInternal with this layout id.
    return ViewDataBinding.<ActivityCoustomerRegistrationBinding>inflateInternal(inflater, R.layout.activity_coustomer_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityCoustomerRegistrationBinding>inflateInternal(inflater, R.layout.activity_coustomer_registration, null, false, component);
  }

  public static ActivityCoustomerRegistrationBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoustomerRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding for view using this layout id; the cast holds when view
    // was bound with this layout.
    return (ActivityCoustomerRegistrationBinding)bind(component, view, R.layout.activity_coustomer_registration);
  }
}
