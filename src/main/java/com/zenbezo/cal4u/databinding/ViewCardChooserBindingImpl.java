/*
 * Holds a ConstraintLayout root and the animated recycler view inside it, and binds no variables.
 * The recycler view in slot 1 goes to the base class, while the root in slot 0 is kept only here
 * in mboundView0. The constructor then clears the root's tag, marks the binding dirty and requests
 * a rebind. executeBindings resets the dirty flags that hasPendingBindings reads.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardChooserBindingImpl extends ViewCardChooserBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.recycle_view takes slot 1 and the root takes slot 0, so the array size is 2.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }
    /**
     * The layout root, which the base class does not expose. It is set only in the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCardChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCardChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView) bindings[1]
            );
        // Slot 0 is cast to ConstraintLayout. The cast throws if the layout's root is of another
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag. It sets the flags to 0x1 and requests a rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no ids reach this switch, so it falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
