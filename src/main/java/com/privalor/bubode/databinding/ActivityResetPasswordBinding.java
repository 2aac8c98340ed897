/*
 * An instance comes from the inflate overloads, which inflate activity_reset_password, or from
 * bind, which attaches to a root already inflated from it. Both paths go through ViewDataBinding,
 * which creates the concrete subclass. That subclass fills each of the five view fields once
 * through the protected constructor and stores the view model in setViewModel, which getViewModel
 * returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.resetPassword.ResetPasswordViewModel;

/**
 * Typed access to the views with an id in activity_reset_password, plus the viewModel variable.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmForgot;

  @NonNull
  public final EditText etEmailForgot;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar5;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The subclass must pass the views in this order. Both ImageView parameters share a type, so
   * swapping imageView36 and ivBack would still compile.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmForgot, EditText etEmailForgot, ImageView imageView36,
      ImageView ivBack, ProgressBar progressBar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmForgot = btnConfirmForgot;
    this.etEmailForgot = etEmailForgot;
    this.imageView36 = imageView36;
    this.ivBack = ivBack;
    this.progressBar5 = progressBar5;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null. Passing attachToRoot
   * false lets root supply layout parameters without adding the view to it.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters on the root element are not applied until the view joins a
   * container.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_reset_password rather than inflating a new
   * tree.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
