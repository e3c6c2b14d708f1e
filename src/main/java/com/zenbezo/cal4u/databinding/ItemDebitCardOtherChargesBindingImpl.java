/*
 * Builds the debit-card other-charges binding from an inflated view. The public constructor maps
 * the view tree into a six-slot array, and the private one casts each slot into the base-class
 * fields before the binding marks itself dirty. With no variables or observed fields,
 * executeBindings only clears dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemDebitCardOtherChargesBindingImpl extends ItemDebitCardOtherChargesBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids and slot 0 is the root view, which is why mapBindings
        // is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debitCardForeignExchange, 1);
        sViewsWithIds.put(R.id.debitCardForeignExchangeValue1, 2);
        sViewsWithIds.put(R.id.debitCardForeignExchangeValue2, 3);
        sViewsWithIds.put(R.id.debitCardForeignExchangeTitle, 4);
        sViewsWithIds.put(R.id.debitCardOtherAccountCommentContainer, 5);
    }

    public long dirtyFlags;

    public ItemDebitCardOtherChargesBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemDebitCardOtherChargesBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] object
    ) {
        // Zero local fields, so nothing here is observed, which is why onFieldChange has no cases.
        super(
                component,
                view,
                0,
                (LinearLayout) object[1],
                (TextView) object[4],
                (CALCustomAmountTextView) object[2],
                (CALCustomAmountTextView) object[3],
                (LinearLayout) object[5],
                (LinearLayout) object[0]);


        // Starts nonzero; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;

        // Only the root view's tag is cleared here.
        this.debitCardOtherChargesLayout.setTag(null);

        // Records this binding on the view it was built from.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flag, and hasPendingBindings returns false
            // afterwards.
            dirtyFlags = 0;
        }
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
