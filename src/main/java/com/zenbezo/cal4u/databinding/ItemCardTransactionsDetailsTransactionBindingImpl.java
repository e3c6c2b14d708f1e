/*
 * Concrete transaction-row binding, which binds no variables and observes no fields. Its
 * constructor maps the inflated tree into seven slots, casts each slot to its view type and hands
 * them to the base constructor. It then clears the root tag, attaches the binding to root and
 * marks it dirty. From then on, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test mDirtyFlags under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsTransactionBindingImpl extends ItemCardTransactionsDetailsTransactionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slot numbers for the six id-mapped views, 1 through 6. Slot 0 is reserved for the root
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.paymentsCommentsContainer, 3);
        sViewsWithIds.put(R.id.debitSpreadButton, 4);
        sViewsWithIds.put(R.id.amountBarrier, 5);
        sViewsWithIds.put(R.id.amount, 6);
    }

    public ItemCardTransactionsDetailsTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 7 is the root plus six mapped views. The count must cover the highest slot number,
        // so adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCardTransactionsDetailsTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.amount maps to slot 6, so bindings[6] becomes amount, the first view
        // argument. Likewise bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Uses the rootLayout field set by the super call, so it must come after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions, so completing a rebind only clears the flags.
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
            // Setting bit 1 makes hasPendingBindings true until the scheduled rebind runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and ignored.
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
