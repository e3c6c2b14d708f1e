/*
 * Fills in the immediate-transaction row binding. The public constructor maps the tree into five
 * slots, the root plus four ids, and the private constructor passes the four child views to the
 * parent. It keeps the root ConstraintLayout in its own field. A dirty flag under this object's
 * lock records a pending rebind. With no variables or observed fields, a pass only resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsImmediateTransactionBindingImpl extends ItemCardTransactionsDetailsImmediateTransactionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table for mapBindings, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root ConstraintLayout, held here only because the parent declares no container field.
     */
    public final ConstraintLayout container;

    static {
        // Slots: date 1, name 2, paymentsCommentContainer 3, amountView 4. These must match the
        // reads in the private constructor.
        viewIdIndexes.put(R.id.date, 1);
        viewIdIndexes.put(R.id.name, 2);
        viewIdIndexes.put(R.id.paymentsCommentContainer, 3);
        viewIdIndexes.put(R.id.amountView, 4);
    }

    public ItemCardTransactionsDetailsImmediateTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 = root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsImmediateTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes amountView, date, name, paymentsCommentContainer, so the slots are read
        // as 4, 1, 2, 3.
        super(bindingComponent, root, 0
                        , (CALCustomAmountTextView) bindings[4]
                        , (TextView) bindings[1]
                        , (TextView) bindings[2]
                        , (LinearLayout) bindings[3]
        );
        // Slot 0 is the root, found by mapBindings apart from the id table; it is cast to
        // ConstraintLayout.
        this.container = (ConstraintLayout) bindings[0];
        // Removes the plain tag from the root after mapping.
        this.container.setTag(null);
        // Links this binding to the root view so it can be obtained from the view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the pass
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just zeroes the flag while holding the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
