/*
 * Gives callers a typed handle on the fragment_business_gallery layout. The inflate overloads
 * build the view tree from a LayoutInflater, and bind wraps a view that is already inflated; both
 * hand back a binding whose final fields point at the progress bar and the RecyclerView. The
 * concrete subclass fills those fields and implements setViewModel. The view model reference lives
 * in the protected mViewModel field, which the subclass writes and getViewModel reads.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragmentVM;

/**
 * Typed access to the views with an id in fragment_business_gallery, plus the viewModel variable.
 */
public abstract class FragmentBusinessGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final RecyclerView rvBusinessGallery;

  @Bindable
  protected BusinessGalleryFragmentVM mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it may watch.
   */
  protected FragmentBusinessGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar12, RecyclerView rvBusinessGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar12 = progressBar12;
    this.rvBusinessGallery = rvBusinessGallery;
  }

  /**
   * The subclass stores the value in mViewModel. That field stays null until this is called, so
   * getViewModel returns null before then.
   */
  public abstract void setViewModel(@Nullable BusinessGalleryFragmentVM viewModel);

  @Nullable
  public BusinessGalleryFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessGalleryBinding>inflateInternal(inflater, R.layout.fragment_business_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessGalleryBinding>inflateInternal(inflater, R.layout.fragment_business_gallery, null, false, component);
  }

  public static FragmentBusinessGalleryBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_business_gallery, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessGalleryBinding)bind(component, view, R.layout.fragment_business_gallery);
  }
}
