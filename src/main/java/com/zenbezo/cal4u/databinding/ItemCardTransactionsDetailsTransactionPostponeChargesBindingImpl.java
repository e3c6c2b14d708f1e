/*
 * Concrete postpone-charges binding with no variables, expressions or observed fields. The
 * constructor maps the inflated tree into eight slots and passes seven of them to the base class.
 * It keeps the root LinearLayout from slot 0 in its own field, clears that view's tag, attaches
 * the binding to root and marks it dirty. The rest only manages mDirtyFlags under the instance
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsTransactionPostponeChargesBindingImpl extends ItemCardTransactionsDetailsTransactionPostponeChargesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids numbered 1 to 7, with each container numbered before its children. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.amountView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.commentContainer, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.commentIcon, 6);
        sViewsWithIds.put(R.id.link, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ItemCardTransactionsDetailsTransactionPostponeChargesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 8 covers the root and the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCardTransactionsDetailsTransactionPostponeChargesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: bindings[2] is the view with id amountView and becomes the first view
        // argument, while bindings[1], titleContainer, goes last.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is not a base-class field here, so it is kept in this class's own rootLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Both the initial all-ones value and the 1 set by invalidateAll count as pending.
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with a local field count of 0 no field is ever observed, so the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
