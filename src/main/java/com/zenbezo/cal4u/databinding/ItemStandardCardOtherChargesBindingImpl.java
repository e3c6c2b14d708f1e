/*
 * Binds the standard card other charges layout. Nine view ids take slots 1 to 9, and mapBindings
 * fills a ten-slot array with the root LinearLayout at slot 0. The private constructor casts the
 * slots into the base fields. With no variables declared, a dirty flag only records a pending
 * rebind. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemStandardCardOtherChargesBindingImpl extends ItemStandardCardOtherChargesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the first group (container, value1, value2, title), slots 5 to 8 the
        // second in the same pattern, and slot 9 the comment container.
        sViewsWithIds.put(R.id.standardCardForeignExchangeCharge, 1);
        sViewsWithIds.put(R.id.standardCardForeignExchangeChargeValue1, 2);
        sViewsWithIds.put(R.id.standardCardForeignExchangeChargeValue2, 3);
        sViewsWithIds.put(R.id.standardCardForeignExchangeChargeTitle, 4);
        sViewsWithIds.put(R.id.standardCardLastForeignExchangeCharge, 5);
        sViewsWithIds.put(R.id.standardCardLastForeignExchangeChargeValue1, 6);
        sViewsWithIds.put(R.id.standardCardLastForeignExchangeChargeValue2, 7);
        sViewsWithIds.put(R.id.standardCardLastForeignExchangeChargeTitle, 8);
        sViewsWithIds.put(R.id.standardCardOtherAccountCommentContainer, 9);
    }

    public ItemStandardCardOtherChargesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is slot 0 plus nine ids, one past the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStandardCardOtherChargesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each group's title is passed before its values, so the slots run 1, 4, 2, 3, 5, 8, 6, 7,
        // 9, then 0 for the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // standardCardOtherChargesLayout holds slot 0, the root. Its marker tag is cleared before
        // setRootTag attaches this binding to the root.
        this.standardCardOtherChargesLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock so that hasPendingBindings, which reads it
                // under the same lock, sees the change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound variables exist, so resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
