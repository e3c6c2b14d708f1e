/*
 * Binds the bank-account section layout, which has no variables. mapBindings fills a three-slot
 * array from sViewsWithIds. The private constructor picks the icon and text out of it and keeps
 * slot 0 as the ConstraintLayout root. dirtyFlags records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardsTransactionsDetailsBankAccountSectionBindingImpl extends ItemCardsTransactionsDetailsBankAccountSectionBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Text takes slot 1 and icon slot 2, the reverse of the parent constructor's parameter
        // order.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemCardsTransactionsDetailsBankAccountSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemCardsTransactionsDetailsBankAccountSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // So objects[2] is passed first as the icon and objects[1] second as the text; swapping
        // them would put each view in the other's field.
        super(bindingComponent, root, 0, (ImageView) objects[2], (TextView) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so executeBindings runs once and
        // clears the flag.
        invalidateAll();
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
