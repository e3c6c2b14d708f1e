/*
 * Implements the debit-date total row binding for a layout that has no binding variables and no
 * observed fields. The constructor maps the inflated tree into a three-slot array, hands slots 1
 * and 2 to the base class, tags the root and marks the binding dirty. executeBindings then only
 * clears the dirty flags, because there are no expressions to evaluate. mDirtyFlags is the shared
 * state: hasPendingBindings reads it, while invalidateAll and executeBindings write it under the
 * instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBindingImpl extends ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: datePaymentTitle goes to slot 1 and
     * totalPaymentForDate to slot 2, and slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.datePaymentTitle, 1);
        sViewsWithIds.put(R.id.totalPaymentForDate, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array as the root plus the two id-mapped views. It must cover the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            );
        // Slot 0 holds the root LinearLayout. Its plain tag is cleared once mapping is done, and
        // the binding is then attached to root so it can be found from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
            // Setting one bit is enough for hasPendingBindings to report true. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change notification
        // is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
}
