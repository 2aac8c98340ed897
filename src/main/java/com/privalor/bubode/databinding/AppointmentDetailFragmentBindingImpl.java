/*
 * Concrete binding for the appointment detail layout. A static table maps each view id to a slot,
 * and the public constructor collects the views into a 26-slot array through mapBindings. The
 * private constructor then hands each slot to the abstract parent in the parent's parameter order,
 * and keeps slot 0, the root layout, for itself. Dirty flags guarded by the instance lock record
 * pending work: the constructor marks everything invalid and asks for a rebind, and
 * executeBindings takes and clears the flags.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class AppointmentDetailFragmentBindingImpl extends AppointmentDetailFragmentBinding  {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 25 and slot 0
        // is left for the root, so the array length passed to mapBindings must stay 26. For
        // example, R.id.btn_date is slot 18, so bindings[18] becomes btnDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar2, 1);
        sViewsWithIds.put(R.id.imageView20, 2);
        sViewsWithIds.put(R.id.constraintLayout4, 3);
        sViewsWithIds.put(R.id.iv_profile_image, 4);
        sViewsWithIds.put(R.id.iv_call_image, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_sepc, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.imageView23, 9);
        sViewsWithIds.put(R.id.textView45, 10);
        sViewsWithIds.put(R.id.imageView24, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.imageView25, 13);
        sViewsWithIds.put(R.id.tv_open, 14);
        sViewsWithIds.put(R.id.imageView26, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.btn_date, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.textView36, 20);
        sViewsWithIds.put(R.id.btn_time, 21);
        sViewsWithIds.put(R.id.imageView17, 22);
        sViewsWithIds.put(R.id.button6, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.iv_chat, 25);
    }
    /**
     * The root ConstraintLayout from slot 0; it is not exposed through the parent's public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppointmentDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the slots using sViewsWithIds before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AppointmentDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange handling none. The casts follow the
        // parent constructor's parameter order, not slot order: btnDate comes first from slot 18
        // and tvTime last from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so later
        // lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind as the last step, once every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the locked reads in hasPendingBindings and executeBindings, so
        // setting and clearing the flags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. Once executeBindings clears the flags, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is routed to the view model setter with a cast, so
        // a value of another type throws ClassCastException. Any other id returns false, telling
        // the caller nothing was set.
        if (1 == variableId) {
            setAppointmentDetailViewModel((com.privalor.bubode.views.home.ui.appointment.AppointmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointmentDetailViewModel(@Nullable com.privalor.bubode.views.home.ui.appointment.AppointmentDetailViewModel AppointmentDetailViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mAppointmentDetailViewModel = AppointmentDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so pending state resets once per pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
