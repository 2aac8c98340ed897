/*
 * Declares the typed binding for the activity_business_owner layout: non-null references to
 * thirteen EditTexts, a CheckBox, a Button, a ScrollView, a ProgressBar, several TextViews and a
 * plain View. It also holds a bindable BusinessOwnerViewModel exposed as viewModel. The inflate
 * and bind factories pass this layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass resolves each view from the tree and hands them to the protected constructor in
 * its fixed order.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.businessowner.BusinessOwnerViewModel;

public abstract class ActivityBusinessOwnerBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and may not be null.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Thirteen EditText fields follow. Because they share one type, the constructor cannot catch two
   * of them being passed in swapped order.
   */
  @NonNull
  public final EditText etAdar;

  @NonNull
  public final EditText etDst;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFile;

  @NonNull
  public final EditText etGst;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etReferalCode;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etStoreAadress;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etStoreType;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * The variable is named viewModel, so its accessors are setViewModel and getViewModel rather
   * than names built from the model type.
   */
  @Bindable
  protected BusinessOwnerViewModel mViewModel;

  /**
   * Arguments are matched to fields by position, so the subclass must pass them in exactly this
   * order.
   */
  protected ActivityBusinessOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, CheckBox checkBox, EditText etAdar, EditText etDst, EditText etEmail,
      EditText etFile, EditText etGst, EditText etLocation, EditText etMobile, EditText etPincode,
      EditText etReferalCode, EditText etRole, EditText etStoreAadress, EditText etStoreName,
      EditText etStoreType, ImageView imageView6, ProgressBar progressBar11, ScrollView scrollView2,
      TextView skip, TextView textView10, TextView textView27, TextView textView8, TextView textView9,
      TextView tvPrivacy, View view4) {
    // Registers the component, the root and the observed field count with ViewDataBinding before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.checkBox = checkBox;
    this.etAdar = etAdar;
    this.etDst = etDst;
    this.etEmail = etEmail;
    this.etFile = etFile;
    this.etGst = etGst;
    this.etLocation = etLocation;
    this.etMobile = etMobile;
    this.etPincode = etPincode;
    this.etReferalCode = etReferalCode;
    this.etRole = etRole;
    this.etStoreAadress = etStoreAadress;
    this.etStoreName = etStoreName;
    this.etStoreType = etStoreType;
    this.imageView6 = imageView6;
    this.progressBar11 = progressBar11;
    this.scrollView2 = scrollView2;
    this.skip = skip;
    this.textView10 = textView10;
    this.textView27 = textView27;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvPrivacy = tvPrivacy;
    this.view4 = view4;
  }

  /**
   * Implemented by the concrete subclass; null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable BusinessOwnerViewModel viewModel);

  @Nullable
  public BusinessOwnerViewModel getViewModel() {
    // Returns the model last stored, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static ActivityBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_owner under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBusinessOwnerBinding>inflateInternal(inflater, R.layout.activity_business_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBusinessOwnerBinding>inflateInternal(inflater, R.layout.activity_business_owner, null, false, component);
  }

  public static ActivityBusinessOwnerBinding bind(@NonNull View view) {
    // Binds an already inflated activity_business_owner tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the result to this type.
    return (ActivityBusinessOwnerBinding)bind(component, view, R.layout.activity_business_owner);
  }
}
