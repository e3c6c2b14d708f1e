/*
 * Binds the monthly forecast dialog layout. mapBindings fills six slots from the root using
 * sViewsWithIds, and the private constructor casts them into the parent's fields in parameter
 * order. The layout has no variables, so every binding pass only resets mDirtyFlags, and
 * setVariable and onFieldChange store and watch nothing.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public class ActivityCardTransactionsDetailsMonthlyForecastDialogBindingImpl extends ActivityCardTransactionsDetailsMonthlyForecastDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // closeIcon and contentContainer take slots 1 and 2, and the three amount views take 3 to
        // 5.
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.totalBasketAmount, 3);
        sViewsWithIds.put(R.id.totalTransactionsAmount, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
    }

    /**
     * All bits are set at start, so the binding reads as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityCardTransactionsDetailsMonthlyForecastDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five ids at 1 to 5 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCardTransactionsDetailsMonthlyForecastDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The amount casts are out of slot order. totalAmount uses slot 5, totalBasketAmount uses
        // slot 3 and totalTransactionsAmount uses slot 4, matching the id table.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (CALCustomAmountTextView) bindings[5],
                (CALCustomAmountTextView) bindings[3],
                (CALCustomAmountTextView) bindings[4]
        );
        // Clears the root's mapping tag, then records this binding on the root before the first
        // rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock; the rebind request is made after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the entire pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no case exists, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
