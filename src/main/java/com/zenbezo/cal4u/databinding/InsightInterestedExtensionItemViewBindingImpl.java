/*
 * Builds the expenses item binding from an inflated tree whose root is a linear layout. Slot 0
 * holds the root and slot 1 holds the expenses view. State is one lock-guarded dirty word:
 * invalidateAll sets it to 1, hasPendingBindings reads it, and executeBindings resets it without
 * updating any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class InsightInterestedExtensionItemViewBindingImpl extends InsightInterestedExtensionItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The camel-case id is mapped to slot 1, which the private constructor reads for the
        // expenses view.
        sViewsWithIds.put(R.id.insightExpensesView, 1);
    }
    public final android.widget.LinearLayout rootLayout;

    public InsightInterestedExtensionItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InsightInterestedExtensionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.insights.CALInsightExpensesView) bindings[1]
            );
        // The root is kept here rather than in the parent, which exposes only the expenses view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the library rather than running it now, so the call from
        // the constructor schedules the first pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps nothing, and the result is always true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
