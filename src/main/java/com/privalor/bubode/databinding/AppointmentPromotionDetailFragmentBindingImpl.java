/*
 * Concrete binding for the appointment promotion detail layout. It finds the video view, promotion
 * image and progress bar in one mapBindings pass, passes them to the base constructor, and tracks
 * pending work in a dirty-flag word under this object's lock. The single layout variable is taken
 * through setVariable or its typed setter and stored. No expression writes to any view, so a bind
 * pass only takes the flags and clears them.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class AppointmentPromotionDetailFragmentBindingImpl extends AppointmentPromotionDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included.
        sIncludes = null;
        // Slot numbers, with slot 0 held by the root. For example, R.id.iv_image_promotion lands
        // in bindings[2], which the constructor passes first, as the ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.iv_image_promotion, 2);
        sViewsWithIds.put(R.id.progressBar3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppointmentPromotionDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppointmentPromotionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with flag 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; hasPendingBindings stays true until executeBindings clears
                // the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. A value of another type fails the cast with ClassCastException,
        // and other ids return false without changing anything.
        if (2 == variableId) {
            setAppointmentDetailViewModelPromotion((com.privalor.bubode.views.home.ui.appointment.AppointmentPromotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointmentDetailViewModelPromotion(@Nullable com.privalor.bubode.views.home.ui.appointment.AppointmentPromotionDetailViewModel AppointmentDetailViewModelPromotion) {
        // Stores the reference in the field inherited from the base class.
        this.mAppointmentDetailViewModelPromotion = AppointmentDetailViewModelPromotion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change notice triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps concurrent invalidateAll calls from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentDetailViewModelPromotion
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
