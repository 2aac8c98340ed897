/*
 * Declares the data-binding holder for the promo-code dialog. It exposes the apply button and the
 * code input as fields, and the concrete subclass supplies the binding logic. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly. Those overloads hand the layout resource to
 * ViewDataBinding, which creates and returns the matching subclass.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public abstract class DialogEnterPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etPromoCode;

  /**
   * The two views are supplied already resolved by the subclass; _localFieldCount goes to
   * ViewDataBinding for tracking observed variables.
   */
  protected DialogEnterPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, EditText etPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etPromoCode = etPromoCode;
  }

  @NonNull
  public static DialogEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_enter_promo_code and returns the binding built for it.
    // attachToRoot is applied by the inflater itself, unlike the manual addView used by
    // view-binding holders.
    return ViewDataBinding.<DialogEnterPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<DialogEnterPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_promo_code, null, false, component);
  }

  public static DialogEnterPromoCodeBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally and may be null, which the
    // component overloads accept.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID on an already-inflated view;
    // the cast assumes that binding is this type.
    return (DialogEnterPromoCodeBinding)bind(component, view, R.layout.dialog_enter_promo_code);
  }
}
