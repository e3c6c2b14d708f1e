/*
 * Fills the transaction row fields by mapping the inflated tree into a nine-slot array and casting
 * each slot to its field. The LinearLayout root in slot 0 is kept in mboundView0. A dirty-flag
 * long, guarded by the object's lock, records whether a rebind is pending. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it, since the layout binds no expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemResultTransactionAllTransactionsLayoutBindingImpl extends ItemResultTransactionAllTransactionsLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight ids to slots 1 to 8, and slot 0 is the root, so mapBindings receives 9. Ids
     * differ from field names: transaction_search_amount fills amount, and ivImmediateTransaction
     * fills immediateTransactionIcon.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.transaction_search_amount, 2);
        sViewsWithIds.put(R.id.transaction_search_date, 3);
        sViewsWithIds.put(R.id.ivTransactionInProgress, 4);
        sViewsWithIds.put(R.id.ivImmediateTransaction, 5);
        sViewsWithIds.put(R.id.transaction_search_item_title, 6);
        sViewsWithIds.put(R.id.transaction_search_card_details, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }

    public ItemResultTransactionAllTransactionsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reports true while any flag bit is set; after construction that holds until
        // executeBindings runs.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock and before requestRebind, so hasPendingBindings already
            // reports the pending state when the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemResultTransactionAllTransactionsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast reads the slot of its id: divider 8, itemLayout 1, immediate icon 5,
        // in-progress icon 4, amount 2, card details 7, date 3 and title 6; a mismatched index
        // would throw ClassCastException or bind the wrong view.
        super(dataBindingComponent, view, 0, (View) bindings[8], (LinearLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (CALCustomAmountTextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6]);
        // All bits are set here, then invalidateAll below replaces them with 1, so exactly one
        // rebind is pending after construction.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag after mapBindings has found it; setRootTag then attaches this
        // binding to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch returns false for every field, consistent with the field count of 0
        // passed to super.
        switch (localFieldId) {
        }
        return false;
    }
}
