/*
 * Builds the concrete binding for activity_my_appointment. The constructor walks the inflated view
 * tree once, placing each view with an id into the numbered slot that sViewsWithIds gives it, then
 * passes the slots to the parent constructor in the parent's parameter order. One long of dirty
 * bits, guarded by the instance lock, records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings takes it and clears it, and hasPendingBindings reports whether any bit
 * remains. setVariable gives generic access to setViewModel, and no view property is set from the
 * view model here.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class ActivityMyAppointmentBindingImpl extends ActivityMyAppointmentBinding  {

    /**
     * No include is registered with its own slot set, so included_notification_layout is found
     * like any other id and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 1);
        sViewsWithIds.put(R.id.tabnotification, 2);
        sViewsWithIds.put(R.id.notification_dynamic, 3);
        sViewsWithIds.put(R.id.btn_Active, 4);
        sViewsWithIds.put(R.id.btn_Inactive, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.included_notification_layout, 8);
        sViewsWithIds.put(R.id.progressBar4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot used, 9, plus one, so every index from 0 to 9 fits. A
        // new id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned: btn_Active went to 4, so
        // bindings[4] becomes btnActive. The 0 means no observable fields are tracked. When slot 8
        // holds a view, the included layout is wrapped by NotificationLayoutBinding.bind;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (bindings[8] != null) ? com.privalor.bubode.databinding.NotificationLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout, then setRootTag records this binding on the root
        // view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point; this call replaces
        // them with the single bit 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same field.
        synchronized(this) {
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
        // Only id 12 is handled; any other id leaves the state unchanged and returns false. A
        // value of the wrong type fails at the cast with ClassCastException, while null passes
        // through.
        if (12 == variableId) {
            setViewModel((com.privalor.bubode.views.myAppointment.MyAppoinmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privalor.bubode.views.myAppointment.MyAppoinmentViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and zeroes them under the lock, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
