/*
 * Fills the go-to-top footer binding by mapping the inflated tree into a two-slot array. Slot 1,
 * the goToPageStartButton view, becomes rootLayout, and the real root in slot 0 goes to
 * mboundView0. A dirty-flag long under the object's lock tracks whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemResultTransactionSearchFooterGoToTopLayoutBindingImpl extends ItemResultTransactionSearchFooterGoToTopLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only goToPageStartButton gets a slot, number 1; slot 0 is the root, so mapBindings receives
     * a size of 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.goToPageStartButton, 1);
    }

    public ItemResultTransactionSearchFooterGoToTopLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no rebind is pending; the constructor leaves 1 here until executeBindings
            // runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemResultTransactionSearchFooterGoToTopLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // rootLayout is filled from slot 1, the goToPageStartButton view, while the actual root in
        // slot 0 is kept in mboundView0 below.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1]);
        // All bits are set first, then invalidateAll overwrites the value with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag once mapBindings has used it, and setRootTag attaches the binding
        // to the root.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, since no observable fields are tracked with a field
        // count of 0.
        switch (localFieldId) {
        }
        return false;
    }
}
