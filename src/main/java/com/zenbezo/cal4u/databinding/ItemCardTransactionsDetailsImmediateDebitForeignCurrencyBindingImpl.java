/*
 * Fills in the foreign-currency row binding, where the root view is the amount view. The public
 * constructor maps the tree into one slot, and the private constructor passes that slot up as
 * amountView. A dirty flag under this object's lock marks a pending rebind. It holds no variables,
 * so a binding pass only clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBindingImpl extends ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no child ids are looked up; the root is the only view.
     */
    public static final SparseIntArray viewIdIndexes = null;
    /**
     * Starts at -1, which is nonzero and so counts as pending, before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, which is the amount view at the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, viewIdIndexes));
    }

    private ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CALCustomAmountTextView) bindings[0]);
        // Clears the plain tag the root held for mapping.
        this.amountView.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from it.
        setRootTag(root);
        // Marks dirty and schedules a pass that will reset the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; the pass only clears the flag under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
