/*
 * Wires the per-month future-payments row to its views. The public constructor maps the inflated
 * tree into a six-slot array, using sViewsWithIds for the five views with ids and slot 0 for the
 * root. The private constructor casts the slots in the parent's parameter order and tags the
 * binding onto the root. Only a dirty flag is tracked: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, since no view values are
 * bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBindingImpl extends ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 to the views with ids. The root takes slot 0, and each number here must
     * match the index the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.futurePaymentsDebitsFrame, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.background, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.monthlyDebitText, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.monthlyDebitForeignCurrencyText, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.monthlyDebitAmount, 5);
    }
    /**
     * All bits are set at first, so the binding reads as dirty until invalidateAll in the
     * constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots = 5 mapped ids + 1 root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rootLayout, and the rest follow the parent's parameter order,
        // for example slot 2 (background) first. The leading 0 means there are no observable
        // fields, so onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.zenbezo.cal4u.ui.future_payments.FuturePaymentsMultiCardsFewDebitsItemsFrame) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tag clearing must wait until super has stored rootLayout, because it is done through
        // that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock before scheduling the rebind outside
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested and executeBindings has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Executing only resets the flags, because no expressions tie data to these views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no local field id can match and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
