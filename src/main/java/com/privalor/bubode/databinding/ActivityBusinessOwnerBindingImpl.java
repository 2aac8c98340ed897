/*
 * Connects the business-owner screen's layout to typed view fields and a BusinessOwnerViewModel
 * variable. The public constructor has mapBindings walk the inflated tree into a 26-slot array,
 * using sViewsWithIds to place each view that has an id at its fixed slot, with the root at slot
 * 0. The private constructor then casts each slot to the widget type the superclass expects. The
 * view model is only stored: no view reads it, so executeBindings just clears the dirty bits and
 * no field is ever observed.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class ActivityBusinessOwnerBindingImpl extends ActivityBusinessOwnerBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slots 1 to 25 are used and slot 0
        // is left for the root. Renumbering a slot without changing the matching cast in the
        // private constructor would hand the superclass the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 1);
        sViewsWithIds.put(R.id.skip, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.imageView6, 4);
        sViewsWithIds.put(R.id.et_location, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_file, 7);
        sViewsWithIds.put(R.id.et_dst, 8);
        sViewsWithIds.put(R.id.et_gst, 9);
        sViewsWithIds.put(R.id.et_store_name, 10);
        sViewsWithIds.put(R.id.et_store_aadress, 11);
        sViewsWithIds.put(R.id.et_role, 12);
        sViewsWithIds.put(R.id.et_pincode, 13);
        sViewsWithIds.put(R.id.et_referal_code, 14);
        sViewsWithIds.put(R.id.et_mobile, 15);
        sViewsWithIds.put(R.id.et_adar, 16);
        sViewsWithIds.put(R.id.button2, 17);
        sViewsWithIds.put(R.id.textView9, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.et_store_type, 20);
        sViewsWithIds.put(R.id.textView27, 21);
        sViewsWithIds.put(R.id.checkBox, 22);
        sViewsWithIds.put(R.id.tv_privacy, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.progressBar11, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable-field slots, because nothing here is watched. The arguments
        // follow the superclass constructor's parameter order, not slot order: for example, slot
        // 17 (button2) comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2, the
                // full-rebind bit listed as null in the flag table.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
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
        // 12 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (12 == variableId) {
            setViewModel((com.privalor.bubode.views.businessowner.BusinessOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privalor.bubode.views.businessowner.BusinessOwnerViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because no view expression reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock so that hasPendingBindings reports false
        // afterwards. No views are bound to expressions, so nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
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
}
