/*
 * Declares the typed binding for the activity_business_detail layout: one final, non-null
 * reference per view with an id, plus a bindable slot for a BusinessDetailViewModel. The static
 * inflate and bind factories pass the layout id to the ViewDataBinding runtime, which inflates or
 * walks the view tree and returns a concrete subclass such as ActivityBusinessDetailBindingImpl.
 * That subclass resolves the views and hands them to the protected constructor here. Callers reach
 * the views through these fields once a factory has returned.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.views.business.BusinessDetailViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityBusinessDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallImage;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSepc;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BusinessDetailViewModel mBusinessDetailViewModel;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Swapping two
   * views of the same type still compiles but wires the wrong widget to a field.
   */
  protected ActivityBusinessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheck, TextView btnDate, TextView btnTime, AppCompatButton button6,
      AppCompatButton button7, ConstraintLayout cons, ConstraintLayout cons1,
      ConstraintLayout cons2, ConstraintLayout constraintLayout, Guideline guideline,
      ImageView imageView, ImageView imageView17, ImageView imageView23, ImageView imageView24,
      ImageView imageView25, ImageView imageView26, ImageView ivBack, ImageView ivCallImage,
      ImageView ivChat, ShapeableImageView ivProfileImage, ImageView ivShare,
      ProgressBar progressBar2, RecyclerView recyclerView, TextView textView36, TextView textView45,
      TextView textView7, TextView tvAddress, TextView tvDes, TextView tvName, TextView tvOpen,
      TextView tvSepc, TextView tvTime) {
    // Registers the binding component, the root view and the count of observed local fields with
    // ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.button6 = button6;
    this.button7 = button7;
    this.cons = cons;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView17 = imageView17;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.ivBack = ivBack;
    this.ivCallImage = ivCallImage;
    this.ivChat = ivChat;
    this.ivProfileImage = ivProfileImage;
    this.ivShare = ivShare;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.textView36 = textView36;
    this.textView45 = textView45;
    this.textView7 = textView7;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSepc = tvSepc;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mBusinessDetailViewModel;
   * passing null clears it.
   */
  public abstract void setBusinessDetailViewModel(@Nullable BusinessDetailViewModel businessDetailViewModel);

  /**
   * Returns null until a model has been set, or after null was set.
   */
  @Nullable
  public BusinessDetailViewModel getBusinessDetailViewModel() {
    return mBusinessDetailViewModel;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the four-argument form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the two-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters to
    // the root.
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_business_detail; binds it with the default
   * component.
   */
  public static ActivityBusinessDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind and casts the returned binding to this
    // type.
    return (ActivityBusinessDetailBinding)bind(component, view, R.layout.activity_business_detail);
  }
}
