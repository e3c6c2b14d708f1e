/*
 * Binds the amount layout by mapping a single id to slot 1 of a two-slot array and casting both
 * slots into the parent's fields. With nothing to evaluate, the pending state is just a dirty
 * flag, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditFrameInfoAmountViewBindingImpl extends ViewCreditFrameInfoAmountViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one mapped id is R.id.amount_view_container, and its slot 1 is what the constructor
        // passes as amountView, while the root at slot 0 becomes amountViewContainer.
        sViewsWithIds.put(R.id.amount_view_container, 1);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewCreditFrameInfoAmountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCreditFrameInfoAmountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The container field is the root, so this clears the root's tag before setRootTag
        // attaches the binding to it.
        this.amountViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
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
            // Resetting to 0 is the whole pass; no view is written.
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
        // With zero observed fields registered, no case exists and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
}
