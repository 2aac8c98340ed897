/*
 * Abstract data binding for activity_video that exposes five final view references and a viewModel
 * variable, leaving the setter to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_video. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.video.VideoViewModel;

/**
 * Typed access to the views with an id in activity_video, plus the viewModel variable.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final VideoView videoView;

  /**
   * Starts as null; the subclass setter writes it and getViewModel reads it.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are assigned once, after the base
   * constructor has run with the observable field count.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView38, ProgressBar progressBar10, TextView textView40, TextView textView44,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView38 = imageView38;
    this.progressBar10 = progressBar10;
    this.textView40 = textView40;
    this.textView44 = textView44;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot pass straight through to
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a view hierarchy.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is resolved by this layout's id.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
