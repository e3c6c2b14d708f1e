/*
 * Builds the payments-number screen binding; the layout has no data variables. The static table
 * maps six view IDs to slots 1 to 6. mapBindings returns a seven-slot array whose slot 0 is the
 * root CALScrollView. The private constructor casts every slot into the superclass, including slot
 * 0 as its scroll view. Afterwards only the lock-guarded dirty word changes: invalidateAll sets
 * it, executeBindings resets it, and hasPendingBindings tests it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public class FragmentDigitalVoucherPurchaseChoosePaymentsNumberBindingImpl extends FragmentDigitalVoucherPurchaseChoosePaymentsNumberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot values must stay below 7, the count passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.picker_represent, 2);
        sViewsWithIds.put(R.id.payments_amount_text, 3);
        sViewsWithIds.put(R.id.dropDownIcon, 4);
        sViewsWithIds.put(R.id.amount_view, 5);
        sViewsWithIds.put(R.id.creditNote, 6);
    }

    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseChoosePaymentsNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is root slot 0 plus six ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseChoosePaymentsNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.picker_represent maps to slot 2, which is cast to RelativeLayout and
        // passed sixth. Slot 0, the root, is passed last as the scroll view.
        super(bindingComponent, root, 0, (CALCustomAmountTextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[2], (CALScrollView) bindings[0]);
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every call returns true and stores nothing.
     */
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
