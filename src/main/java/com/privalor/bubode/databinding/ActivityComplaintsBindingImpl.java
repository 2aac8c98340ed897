/*
 * Binds the complaints layout and wires its floating action button to the view model. A click
 * reaches _internalCallbackOnClick, which calls createTicket on whatever model is set at that
 * moment. The other views are only looked up by id. Setting the model marks it dirty and requests
 * a rebind, but the button's listener is attached only on the full-invalidate pass.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

public class ActivityComplaintsBindingImpl extends ActivityComplaintsBinding implements com.privalor.bubode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button is not listed because it reaches slot 1 through its layout tag instead; the
        // listed ids take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar7, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityComplaintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the button's tag once mapping is done.
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.privalor.bubode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag executeBindings tests before attaching the click listener.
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
        // Id 8 is the only accepted variable; the cast throws on a value of another type.
        if (8 == variableId) {
            setComplaintsViewModel((com.privalor.bubode.views.complaints.ComplaintsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplaintsViewModel(@Nullable com.privalor.bubode.views.complaints.ComplaintsViewModel ComplaintsViewModel) {
        this.mComplaintsViewModel = ComplaintsViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model; executeBindings does not test it, because the click
            // callback reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable id 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Only the 0x2 bit from invalidateAll attaches the listener below; for example,
            // setComplaintsViewModel alone leaves 0x1, which skips it.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.floatingActionButton.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ComplaintsViewModel
        com.privalor.bubode.views.complaints.ComplaintsViewModel complaintsViewModel = mComplaintsViewModel;
        // ComplaintsViewModel != null
        boolean complaintsViewModelJavaLangObjectNull = false;

        // sourceId is not checked because the button is this binding's only callback, created with
        // source id 1.
        complaintsViewModelJavaLangObjectNull = (complaintsViewModel) != (null);
        if (complaintsViewModelJavaLangObjectNull) {

            // With a null model, the click does nothing.
            complaintsViewModel.createTicket();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
