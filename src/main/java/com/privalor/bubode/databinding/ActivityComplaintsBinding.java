/*
 * Abstract binding for the complaints screen. It has final fields for the floating action button,
 * close icon, progress bar and list, plus a bindable complaintsViewModel. Its static inflate and
 * bind helpers pass the activity_complaints layout id to ViewDataBinding.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privalor.bubode.R;
import com.privalor.bubode.views.complaints.ComplaintsViewModel;

public abstract class ActivityComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can assign it; callers read it through getComplaintsViewModel.
   */
  @Bindable
  protected ComplaintsViewModel mComplaintsViewModel;

  /**
   * The fields are assigned once from views the subclass has already looked up, and none is
   * reassigned later.
   */
  protected ActivityComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, ImageView ivClose, ProgressBar progressBar7,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.ivClose = ivClose;
    this.progressBar7 = progressBar7;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also marks the binding dirty and notifies listeners of the change.
   */
  public abstract void setComplaintsViewModel(@Nullable ComplaintsViewModel complaintsViewModel);

  @Nullable
  public ComplaintsViewModel getComplaintsViewModel() {
    return mComplaintsViewModel;
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_complaints into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityComplaintsBinding>inflateInternal(inflater, R.layout.activity_complaints, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is returned detached.
    return ViewDataBinding.<ActivityComplaintsBinding>inflateInternal(inflater, R.layout.activity_complaints, null, false, component);
  }

  public static ActivityComplaintsBinding bind(@NonNull View view) {
    // view should be the root view of an inflated activity_complaints layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view with this layout id, and the cast narrows the
    // result.
    return (ActivityComplaintsBinding)bind(component, view, R.layout.activity_complaints);
  }
}
