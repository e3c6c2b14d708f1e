/*
 * Binds a payment details row. The tree scan fills three slots: the root in slot 0, the text in
 * slot 1 and the amount view in slot 2. The constructor casts these and forwards them to the
 * parent. The binding keeps one lock-guarded dirty word, which only marks and clears a queued
 * rebind that writes nothing.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCalChoiceStatusPaymentDetailsBindingImpl extends ItemCalChoiceStatusPaymentDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The amount view is slot 2 but the parent's first view argument, so the casts read slot 2
        // before slot 1.
        sViewsWithIds.put(R.id.amount_view, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCalChoiceStatusPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalChoiceStatusPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: amount view, then text.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the scan matched on, before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit, so hasPendingBindings reports true until the queued
                // pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones word, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Takes any id and value, stores neither, and returns true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind, and neither view is changed.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is ignored and reported as false.
        switch (localFieldId) {
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
