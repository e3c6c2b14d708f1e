/*
 * Fills in the debit-date section binding, where the root container is the only mapped view. The
 * public constructor maps the tree into a one-slot array, and the private constructor passes slot
 * 0 up as the container. A single dirty flag, guarded by this object's lock, tracks whether a
 * rebind is pending. Executing the bindings only clears it, because nothing is bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsDebitDateSectionBindingImpl extends ItemCardTransactionsDetailsDebitDateSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no child ids are mapped; only the root is found.
     */
    public static final SparseIntArray viewIdIndexes = null;
    /**
     * Starts nonzero (-1) and is then set to 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ItemCardTransactionsDetailsDebitDateSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 holds the root container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsDebitDateSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[0]
        );
        // Removes the plain tag the root carried once mapping is done.
        this.container.setTag(null);
        // Records this binding on the root so that it can be retrieved from the view.
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, which executeBindings then clears.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so a pass only resets the dirty flag under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while invalidateAll's mark has not yet been cleared by executeBindings.
        synchronized (this) {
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
