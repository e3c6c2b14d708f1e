/*
 * Fills the payment row binding from an inflated LinearLayout and tracks only whether its initial
 * rebind is pending. The public constructor maps five slots: the root, divider, amount, number and
 * date. The private constructor casts them into the parent's fields, untags the root, tags it with
 * this binding and schedules one pass that only clears dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TransactionDetailsPaymentViewLayoutBindingImpl extends TransactionDetailsPaymentViewLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots follow view order in the map, not the parent's parameter order; slot 0 is the
        // root.
        viewIdMap.put(R.id.divider, 1);
        viewIdMap.put(R.id.payment_amount, 2);
        viewIdMap.put(R.id.payment_number, 3);
        // Worked example: payment_date takes slot 4 and payment_number slot 3, yet the constructor
        // passes bindings[4] third, as paymentDateText, and bindings[3] fourth, as
        // paymentNumberText.
        viewIdMap.put(R.id.payment_date, 4);
    }
    /**
     * All bits set, so a rebind is reported pending from construction.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TransactionDetailsPaymentViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private TransactionDetailsPaymentViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; any id is accepted and ignored, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
