/*
 * Abstract data-binding class for activity_profile_edit, holding ten view references and a
 * bindable ProfileEditViewModel. The static inflate and bind factories route through
 * ViewDataBinding and DataBindingUtil to get a concrete instance, and the protected constructor
 * assigns the view fields for that subclass. setViewModel is abstract, so storing the model and
 * applying it to the views belongs to the subclass, while getViewModel only reads mViewModel back.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.privalor.bubode.views.profileedit.ProfileEditViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final CircleImageView imgEdit;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView37;

  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Protected so only a concrete subclass can build an instance. The first three arguments go
   * straight to ViewDataBinding, and the views are stored as given.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etLocation, EditText etName, EditText etNum,
      ImageView imageView21, CircleImageView imgEdit, CircleImageView profileImage,
      ProgressBar progressBar6, ScrollView scrollView4, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etNum = etNum;
    this.imageView21 = imageView21;
    this.imgEdit = imgEdit;
    this.profileImage = profileImage;
    this.progressBar6 = progressBar6;
    this.scrollView4 = scrollView4;
    this.textView37 = textView37;
  }

  /**
   * Accepts null, so getViewModel may return null after a model is cleared.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through, and ViewDataBinding
    // does the inflating and the attaching.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, the same as calling the four-argument
    // overload with null and false.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID given here matching this class, since ViewDataBinding's
    // static bind chooses the binding from that ID.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
