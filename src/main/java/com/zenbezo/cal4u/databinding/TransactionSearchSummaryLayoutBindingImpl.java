/*
 * Fills the abstract summary binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the root and the four id-tagged views
 * into an array. The private constructor then casts each slot into the matching superclass field.
 * No variables or observable fields are bound, so a rebind just clears mDirtyFlags: invalidateAll
 * sets it and requests one, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TransactionSearchSummaryLayoutBindingImpl extends TransactionSearchSummaryLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. No id uses index 0, which holds the
     * root view, so four ids need an array of 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_title, 1);
        sViewsWithIds.put(R.id.summary_amount, 2);
        sViewsWithIds.put(R.id.not_included_exclamation_mark, 3);
        sViewsWithIds.put(R.id.not_included_deals_text, 4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchSummaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root in slot 0 plus slots 1 to 4 from sViewsWithIds. For
        // example, R.id.summary_amount lands in slot 2 and becomes summaryAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionSearchSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange has no cases. Slot 0, the root, is cast to ShadowView and becomes the
        // shadowView field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[0]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once it has been mapped, then setRootTag attaches this binding to
        // the root. invalidateAll runs last, so the first rebind is requested after every field is
        // set.
        this.shadowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so a pass just marks the binding clean.
     */
    @Override
    public void executeBindings() {
        // Locks on this so the clear cannot interleave with invalidateAll setting the flag on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
