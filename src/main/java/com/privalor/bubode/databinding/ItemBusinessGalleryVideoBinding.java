/*
 * Declares the typed views of the item_business_gallery_video layout as an abstract
 * ViewDataBinding. Its fields match the image gallery item, except that the image is replaced by a
 * MyVideoView from the app's own business gallery package. Instances come only from the framework,
 * through inflate or bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads. Those
 * overloads pass R.layout.item_business_gallery_video, so the framework creates the binding for
 * this layout.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.home.business_gallery.MyVideoView;

public abstract class ItemBusinessGalleryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MyVideoView videoView;

  /**
   * The superclass gets the component, root and local field count unchanged. Only the eight view
   * references are stored here.
   */
  protected ItemBusinessGalleryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivShare, LinearLayout layoutLike, AppCompatTextView tvDate,
      AppCompatTextView tvDescription, AppCompatTextView tvLikeCount, AppCompatTextView tvTitle,
      MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutLike = layoutLike;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemBusinessGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call unless a specific binding
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one framework call. The attachToRoot flag goes straight
    // through, so when it is true the framework attaches the item to root.
    return ViewDataBinding.<ItemBusinessGalleryVideoBinding>inflateInternal(inflater, R.layout.item_business_gallery_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes neither a parent nor attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item root gets no layout params from a container.
    return ViewDataBinding.<ItemBusinessGalleryVideoBinding>inflateInternal(inflater, R.layout.item_business_gallery_video, null, false, component);
  }

  public static ItemBusinessGalleryVideoBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as a recycled item view, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessGalleryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's return type. The layout id matches the one used by
    // inflate.
    return (ItemBusinessGalleryVideoBinding)bind(component, view, R.layout.item_business_gallery_video);
  }
}
