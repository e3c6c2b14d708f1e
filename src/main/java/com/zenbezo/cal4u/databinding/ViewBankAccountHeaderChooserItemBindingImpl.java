/*
 * Binds the bank-account header item layout. The public constructor maps the tree into three
 * slots: the root goes in slot 0, and account_number and bank_name go in slots 1 and 2. The
 * private constructor casts those slots into the superclass fields. No variables or observable
 * fields exist, so a rebind only clears the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBankAccountHeaderChooserItemBindingImpl extends ViewBankAccountHeaderChooserItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * account_number maps to slot 1 and bank_name to slot 2; slot 0 is the root FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_number, 1);
        sViewsWithIds.put(R.id.bank_name, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewBankAccountHeaderChooserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots = root + two ids; a view whose id is not in the map is left out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBankAccountHeaderChooserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's tag first, then setRootTag attaches this binding to the same view so
        // it can be looked up from it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
