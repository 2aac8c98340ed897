/*
 * Concrete binding for fragment_business_gallery. The public constructor has mapBindings walk the
 * view tree once into a three-slot array, and the private constructor casts those slots into the
 * base class fields. A single long of dirty flags records whether a binding pass is pending.
 * invalidateAll, hasPendingBindings and executeBindings all read or write that long under the
 * instance lock, and executeBindings only clears it.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;

/**
 * Binds fragment_business_gallery. No expression is bound: the views are found by id and the variable is only stored.
 */
public class FragmentBusinessGalleryBindingImpl extends FragmentBusinessGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings, where slot 0 is the root.
        // So rvBusinessGallery lands in slot 1 and progressBar12 in slot 2, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBusinessGallery, 1);
        sViewsWithIds.put(R.id.progressBar12, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBusinessGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two ids. Adding an id needs both a larger count and a
        // new sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which agrees with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view, so a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with 0x2 and
        // schedules the first pass.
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
        // Only id 12 is routed to setViewModel. Any other id returns false and stores nothing.
        if (12 == variableId) {
            setViewModel((com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock that invalidateAll also takes makes
            // hasPendingBindings report false until the next invalidateAll.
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
