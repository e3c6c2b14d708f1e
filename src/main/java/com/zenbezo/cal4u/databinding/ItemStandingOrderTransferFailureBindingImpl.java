/*
 * Builds the transfer-failure item binding from an inflated root. mapBindings fills three slots:
 * root at 0, card_details at 1 and failure_description at 2. The base gets slots 1 and 2, and this
 * class keeps slot 0 as rootLayout. Nothing is bound to data, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and read the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemStandingOrderTransferFailureBindingImpl extends ItemStandingOrderTransferFailureBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    
    static {
        // These indices are read back in the private constructor: slot 1 becomes cardDetails and
        // slot 2 becomes failureDescription.
        viewIndexMap.put(R.id.card_details, 1);
        viewIndexMap.put(R.id.failure_description, 2);
    }


    
    public ItemStandingOrderTransferFailureBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 3 slots: two mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }


    
    private ItemStandingOrderTransferFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapBindings has used tags to find views; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    
    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
