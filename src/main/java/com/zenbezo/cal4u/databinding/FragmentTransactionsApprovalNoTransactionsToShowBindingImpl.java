/*
 * Concrete binding for the empty-state layout, which has only a root view. mapBindings returns a
 * one-slot array whose slot 0 is the LinearLayout passed to the base constructor. The binding
 * holds no expressions or variables, so its flag methods only record and clear a pending rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionsApprovalNoTransactionsToShowBindingImpl extends FragmentTransactionsApprovalNoTransactionsToShowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null table: no child view gets a slot, so only the root is captured.
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    public FragmentTransactionsApprovalNoTransactionsToShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 covers slot 0 alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsApprovalNoTransactionsToShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        // The cast in the super call requires the root to be a LinearLayout; the tag reset and
        // setRootTag then run on that same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to apply, so clearing the flag is all a rebind does; hasPendingBindings
                // then returns false until invalidateAll runs again.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
