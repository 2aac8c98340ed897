/*
 * Gives callers a typed handle on the single VideoView with an id in item_video_view. The inflate
 * overloads and bind build or wrap the tree, and the concrete subclass sets the final videoView
 * field once in the constructor.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

/**
 * Typed access to the views with an id in item_video_view.
 */
public abstract class ItemVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * Receives the VideoView found by the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding may watch.
   */
  protected ItemVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false only borrows root's layout parameters, while true
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoViewBinding>inflateInternal(inflater, R.layout.item_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoViewBinding>inflateInternal(inflater, R.layout.item_video_view, null, false, component);
  }

  public static ItemVideoViewBinding bind(@NonNull View view) {
    // The view must come from item_video_view, because the overload below casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoViewBinding)bind(component, view, R.layout.item_video_view);
  }
}
