/*
 * Concrete waiting-for-approval section binding with no variables or observed fields. The
 * constructor maps the tree into four slots and casts them into the base constructor's order. It
 * then clears the inherited root's tag, attaches the binding to root and marks it dirty. After
 * that, invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags
 * under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBindingImpl extends ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // header takes slot 1, text slot 2 and icon slot 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    public ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 4 is the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes in as icon and bindings[2] as text, matching sViewsWithIds. Swapping
        // them would fail the ImageView and TextView casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Relies on rootLayout, which the super call above sets.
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
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 1 keeps hasPendingBindings true until requestRebind leads to
            // executeBindings clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true and ignores its arguments.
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
