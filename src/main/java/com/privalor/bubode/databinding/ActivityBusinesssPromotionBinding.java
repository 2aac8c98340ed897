/*
 * Abstract data binding type for the business-promotion layout. It exposes the image view,
 * progress bar and video view, and holds a BusinessPromotionViewModel that a subclass sets. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_businesss_promotion. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.business.BusinessPromotionViewModel;

public abstract class ActivityBusinesssPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImagePromotion;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final VideoView videoView;
    @Bindable
    protected BusinessPromotionViewModel mBusinessPromotionViewModel;

    protected ActivityBusinesssPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImagePromotion, ProgressBar progressBar3, VideoView videoView) {
        // _localFieldCount tells the base class how many observable-field registration slots to
        // reserve for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImagePromotion = ivImagePromotion;
        this.progressBar3 = progressBar3;
        this.videoView = videoView;
    }

    /**
     * Implemented by the concrete subclass, which decides whether a new model marks dirty flags
     * and triggers a rebind.
     */
    public abstract void setBusinessPromotionViewModel(
            @Nullable BusinessPromotionViewModel businessPromotionViewModel);

    @Nullable
    public BusinessPromotionViewModel getBusinessPromotionViewModel() {
        // Returns whatever was last set, or null before any model is given.
        return mBusinessPromotionViewModel;
    }

    @NonNull
    public static ActivityBusinesssPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that have no custom component do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinesssPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot are passed through unchanged, so attaching is done by the
        // inflater rather than here.
        return ViewDataBinding.<ActivityBusinesssPromotionBinding>inflateInternal(inflater, R.layout.activity_businesss_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBusinesssPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinesssPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add the returned root to a view
        // tree.
        return ViewDataBinding.<ActivityBusinesssPromotionBinding>inflateInternal(inflater, R.layout.activity_businesss_promotion, null, false, component);
    }

    public static ActivityBusinesssPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinesssPromotionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, because the base bind
        // picks the binding type from the layout id.
        return (ActivityBusinesssPromotionBinding)bind(component, view, R.layout.activity_businesss_promotion);
    }
}
