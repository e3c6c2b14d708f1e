/*
 * Binds a debit page layout that holds two debit holders. mapBindings fills a six-slot array, and
 * the private constructor casts the slots into the superclass fields and keeps the root
 * ConstraintLayout as mboundView0. invalidateAll then requests a rebind whose executeBindings only
 * clears the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class QuickDebitPageLayoutBindingImpl extends QuickDebitPageLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: right_debit is slot 2 and left_debit is slot 4, so the two holders are told apart
     * by id, not by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amounts_container, 1);
        sViewsWithIds.put(R.id.right_debit, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.left_debit, 4);
        sViewsWithIds.put(R.id.account, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuickDebitPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the five ids plus the root, so a new id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickDebitPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // leftDebit takes slot 4 and rightDebit slot 2, passed in that order to match the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout) bindings[4]
            , (com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
