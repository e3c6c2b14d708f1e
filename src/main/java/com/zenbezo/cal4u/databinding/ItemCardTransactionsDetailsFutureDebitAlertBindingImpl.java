/*
 * Fills in the future-debit alert binding. The public constructor maps the tree into three slots,
 * the root plus two ids, and the private constructor hands them to the parent. A dirty flag
 * guarded by this object's lock tracks a pending rebind. Because no variables or observed fields
 * exist, a binding pass only clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsFutureDebitAlertBindingImpl extends ItemCardTransactionsDetailsFutureDebitAlertBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps child ids to slots; slot 0 is kept for the root container.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // mainRow goes to slot 1 and extraInfoContainer to slot 2; the private constructor reads
        // the same slots.
        viewIdIndexes.put(R.id.mainRow, 1);
        viewIdIndexes.put(R.id.extraInfoContainer, 2);
    }

    public ItemCardTransactionsDetailsFutureDebitAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = root slot plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsFutureDebitAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, extraInfoContainer, mainRow, so the slots are read as 0,
        // 2, 1.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[0]
                        , (LinearLayout) bindings[2]
                        , (LinearLayout) bindings[1]
        );
        // Clears the root's plain tag once mapping has used it.
        this.container.setTag(null);
        // Attaches this binding to the root so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the flag and requests a rebind; the pass that follows resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only zeroes the flag under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll's mark has not yet been cleared.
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
