/*
 * Holds the four views of the card layout and binds no variables to them. The constructor fills an
 * array of four slots from the inflated views, passes them to the base class in its parameter
 * order, clears the root's tag, then marks the binding dirty and requests a rebind.
 * hasPendingBindings reads the dirty flags that executeBindings resets to zero.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardAllCardsBindingImpl extends ViewCardAllCardsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run opposite to the field order: third_layer 1, second_layer 2, main_layout 3.
        // With slot 0 for the root, mapBindings needs 4 entries.
        sViewsWithIds.put(R.id.third_layer, 1);
        sViewsWithIds.put(R.id.second_layer, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCardAllCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardAllCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: second_layer maps to slot 2, which is cast to View and passed third, so it
        // becomes secondLayer. main_layout is slot 3 and becomes mainLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears them.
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
        // True is returned for every id, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
