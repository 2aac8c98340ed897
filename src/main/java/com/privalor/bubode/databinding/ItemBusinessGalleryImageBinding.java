/*
 * Declares the typed views of the item_business_gallery_image layout on top of the data binding
 * framework's ViewDataBinding. The class is abstract, so callers never construct it directly. They
 * get an instance from inflate or bind, and the framework creates the binding tied to this layout.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent(), then
 * forwards to the deprecated overload that takes the component explicitly.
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

public abstract class ItemBusinessGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusinessGallery;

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

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged, then stores the
   * eight view references. These are final, so they stay fixed for the life of the binding.
   */
  protected ItemBusinessGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBusinessGallery, ImageView ivLike, ImageView ivShare, LinearLayout layoutLike,
      AppCompatTextView tvDate, AppCompatTextView tvDescription, AppCompatTextView tvLikeCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessGallery = ivBusinessGallery;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutLike = layoutLike;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBusinessGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not know which component is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which binding the framework creates. A binding of another
    // layout cannot come back through this path.
    return ViewDataBinding.<ItemBusinessGalleryImageBinding>inflateInternal(inflater, R.layout.item_business_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attaching off: the item root gets no layout params from a parent until it
    // is added somewhere.
    return ViewDataBinding.<ItemBusinessGalleryImageBinding>inflateInternal(inflater, R.layout.item_business_gallery_image, null, false, component);
  }

  public static ItemBusinessGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class, keyed by
    // the same layout id used for inflation.
    return (ItemBusinessGalleryImageBinding)bind(component, view, R.layout.item_business_gallery_image);
  }
}
