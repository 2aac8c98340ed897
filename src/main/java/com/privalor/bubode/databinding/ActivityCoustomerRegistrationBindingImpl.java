/*
 * Maps the eleven views with ids in the registration layout into a 12-slot array and hands them to
 * the parent in its parameter order. It then tags the root with this binding and starts with one
 * pending rebind. The dirty-flag word lets hasPendingBindings report whether executeBindings has
 * run since the last invalidate.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

/**
 * Binds activity_coustomer_registration. No expression is bound: the views are found by id and the variable is only stored.
 */
public class ActivityCoustomerRegistrationBindingImpl extends ActivityCoustomerRegistrationBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 11; for example, et_userName is slot 1
        // and progressBar is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_userName, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.btnSendOtp, 5);
        sViewsWithIds.put(R.id.etOtp, 6);
        sViewsWithIds.put(R.id.et_location, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.tv_privacy, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoustomerRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoustomerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order: slot 5
        // (btnSendOtp) comes first and slot 1 (et_userName) is the eighth argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; invalidateAll narrows it to
        // bit 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Id 12 is the only accepted variable; other ids return false.
        if (12 == variableId) {
            setViewModel((com.privalor.bubode.views.register.coustomerregister.CustomerRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privalor.bubode.views.register.coustomerregister.CustomerRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap clears pending state, and hasPendingBindings returns false until the next
            // invalidateAll.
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
