/*
 * Instances come either from the inflate overloads, which inflate activity_otp_verify, or from
 * bind, which attaches to a root already inflated from it. Both paths hand off to ViewDataBinding,
 * which builds the concrete subclass. That subclass assigns every view field exactly once through
 * the protected constructor and stores the view model in setViewModel, which getViewModel reads
 * back. The view model type is ResetPasswordViewModel, the same type the reset password binding
 * declares.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.resetPassword.ResetPasswordViewModel;

/**
 * Typed access to the views with an id in activity_otp_verify, plus the viewModel variable.
 */
public abstract class ActivityOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOtpFour;

  @NonNull
  public final EditText etOtpOne;

  @NonNull
  public final EditText etOtpThree;

  @NonNull
  public final EditText etOtpTwo;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivBackOtp;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView tvResend;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Parameters are ordered by field name rather than by position in the layout. The subclass must
   * pass each view from the matching slot; since the four etOtp parameters are all EditText,
   * passing two of them in swapped order would still compile.
   */
  protected ActivityOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etNewPassword, EditText etOtpFour, EditText etOtpOne,
      EditText etOtpThree, EditText etOtpTwo, ImageView imageView37, ImageView ivBackOtp,
      ProgressBar progressBar4, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etOtpFour = etOtpFour;
    this.etOtpOne = etOtpOne;
    this.etOtpThree = etOtpThree;
    this.etOtpTwo = etOtpTwo;
    this.imageView37 = imageView37;
    this.ivBackOtp = ivBackOtp;
    this.progressBar4 = progressBar4;
    this.tvResend = tvResend;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_otp_verify instead of inflating anew.
   */
  public static ActivityOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpVerifyBinding)bind(component, view, R.layout.activity_otp_verify);
  }
}
