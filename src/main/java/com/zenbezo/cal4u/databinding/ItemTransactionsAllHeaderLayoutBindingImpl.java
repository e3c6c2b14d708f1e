/*
 * Binds the transactions-all header layout, whose root view is the ShadowView itself. The view
 * tree is scanned into a two-slot array, with the root in slot 0 and the title in slot 1 by id.
 * Both slots go to the parent's fields. With no variables, the remaining methods only track
 * whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

import androidx.databinding.DataBindingComponent;

public class ItemTransactionsAllHeaderLayoutBindingImpl extends ItemTransactionsAllHeaderLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, becomes 0x1 after the constructor's invalidateAll, and becomes 0
     * after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemTransactionsAllHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root in slot 0 and header_title_tv in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexes));
    }
    private ItemTransactionsAllHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ShadowView is bindings[0], the root, so no separate root field is needed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ShadowView) bindings[0]);
        // Clears the root's mapping tag so setRootTag can attach this binding to it.
        this.shadowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a bind pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        includedLayouts = null;

        // binding array index of each view id
        viewIndexes = new SparseIntArray();
        // Only the title needs an entry, because the root always takes slot 0.
        viewIndexes.put(R.id.header_title_tv, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
