/*
 * Binds the chat layout: it finds the four views with ids, keeps the chatViewModel it is given,
 * and manages the dirty-flag word the base class checks before rebinding. No view is updated from
 * the model, so a rebind only clears flags.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the text view, list, message box and progress bar; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView41, 1);
        sViewsWithIds.put(R.id.recyclerView3, 2);
        sViewsWithIds.put(R.id.et_message, 3);
        sViewsWithIds.put(R.id.progressBar8, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts are ordered to match the parent's parameters; for
        // example, slot 3 (the message box) comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to 0x2 and schedules a rebind.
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
        // Id 7 selects chatViewModel; a value of another type throws ClassCastException.
        if (7 == variableId) {
            setChatViewModel((com.privalor.bubode.views.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.privalor.bubode.views.chat.ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock guards mDirtyFlags, which invalidateAll also writes under the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
