/*
 * Binds the charges section layout, which has no variables. mapBindings fills an eleven-slot
 * array, with slot 0 for the root and slots 1 to 10 from sViewsWithIds. The private constructor
 * hands those slots to the parent in its parameter order, which differs from the slot order for
 * the two title and value pairs. dirtyFlags marks a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemConstantDebitCardOtherChargesBindingImpl extends ItemConstantDebitCardOtherChargesBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constantDebitCardForeignExchange, 1);
        sViewsWithIds.put(R.id.constantDebitCardForeignExchangeTitle, 2);
        sViewsWithIds.put(R.id.constantDebitCardForeignExchangeValue1, 3);
        sViewsWithIds.put(R.id.constantDebitCardForeignExchangeValue2, 4);
        sViewsWithIds.put(R.id.constantDebitCardLastCharge, 5);
        sViewsWithIds.put(R.id.constantDebitCardLastChargeValue1, 6);
        // The last-charge title comes after its value in slot order (value 6, title 7), and the
        // postponed title likewise comes after its value (value 9, title 10).
        sViewsWithIds.put(R.id.constantDebitCardLastChargeTitle, 7);
        sViewsWithIds.put(R.id.constantDebitCardPostponedCharges, 8);
        sViewsWithIds.put(R.id.constantDebitCardPostponedChargesValue, 9);
        sViewsWithIds.put(R.id.constantDebitCardPostponedChargesTitle, 10);
    }

    public long dirtyFlags = -1L;

    public ItemConstantDebitCardOtherChargesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemConstantDebitCardOtherChargesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Because the parent takes each title before its value, slots 7 then 6 and slots 10 then 9
        // are passed; slot 0 becomes constantDebitCardOtherChargesLayout.
        super(bindingComponent, root, 0, (LinearLayout) objects[1], (TextView) objects[2], (CALCustomAmountTextView) objects[3], (CALCustomAmountTextView) objects[4], (LinearLayout) objects[5], (TextView) objects[7], (CALCustomAmountTextView) objects[6], (LinearLayout) objects[0], (LinearLayout) objects[8], (TextView) objects[10], (CALCustomAmountTextView) objects[9]);
        // Clears the root's tag before setRootTag stores this binding on it.
        constantDebitCardOtherChargesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing; any id returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
