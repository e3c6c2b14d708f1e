/*
 * Binds the standing order debit row layout. The date and amount ids take slots 1 and 2, and
 * mapBindings fills a three-slot array with the root ConstraintLayout at slot 0. The private
 * constructor casts those slots into the base fields. With no variables, a dirty flag alone
 * records a pending rebind, from invalidateAll until executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemStandingOrderDebitBindingImpl extends ItemStandingOrderDebitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date is slot 1 and the amount slot 2, the same order the base constructor takes them
        // in.
        sViewsWithIds.put(R.id.debitDate, 1);
        sViewsWithIds.put(R.id.debitValue, 2);
    }

    public ItemStandingOrderDebitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is slot 0 plus two ids, one past the largest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStandingOrderDebitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 2, then 0, since rootLayout is the base constructor's last view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is slot 0. Its marker tag is cleared before the binding is attached to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no variables are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case can match and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
