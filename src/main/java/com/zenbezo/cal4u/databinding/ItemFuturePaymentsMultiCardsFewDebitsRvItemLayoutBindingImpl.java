/*
 * Wires the multi-card debits row to its views. The public constructor maps the inflated tree into
 * an eight-slot array: the root takes slot 0, and the seven views with ids take the slots listed
 * in sViewsWithIds. The private constructor casts each slot in the parent's parameter order,
 * clears the root tag, and registers the binding on the root. The rebind cycle tracks only a dirty
 * flag, set by invalidateAll, read by hasPendingBindings, and cleared by executeBindings, because
 * nothing is bound from data.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBindingImpl extends ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 7 to the seven views with ids. The private constructor's indexes depend
     * on these numbers; for example, childRv is read from slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.background, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.debitDate, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.debitAmount, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.dailyDebitForeignCurrencyText, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.showHideButton, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.childRv, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.divider, 7);
    }
    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots = 7 mapped ids + the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: slot 1 (background)
        // comes first, then slot 6 (childRv), then slot 4 (dailyDebitForeignCurrencyText). The 0
        // before them means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // rootLayout is set by super, so clearing its tag must come after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked so a concurrent executeBindings cannot interleave with it.
                // The rebind request follows outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only marks the binding as clean.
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
        // With no local fields there is nothing to dispatch on, and every report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
