/*
 * Fills the insight details fields by mapping the inflated tree into a five-slot array and casting
 * each slot. The LinearLayout root from slot 0 is kept in mboundView0. Pending work is tracked in
 * one long of dirty flags under the object's lock. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemResultInsightDetailsBindingImpl extends ItemResultInsightDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order is amount 1, date 2, item name 3 and card details 4; the root takes slot 0, which
     * gives the size 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.insight_details_amount, 1);
        sViewsWithIds.put(R.id.insight_details_date, 2);
        sViewsWithIds.put(R.id.insight_details_item_name, 3);
        sViewsWithIds.put(R.id.insight_details_card_details, 4);
    }

    public ItemResultInsightDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings sets the flags to 0, and again
        // after every invalidateAll.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemResultInsightDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the parameter list, not the slot order: card details is slot 4 but the
        // second view argument, and date, slot 2, comes third.
        super(dataBindingComponent, view, 0, (CALCustomAmountTextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Every bit is set first, then invalidateAll replaces it with 1, leaving one pending
        // rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag after mapBindings has used it, and setRootTag then attaches this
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
        // The empty switch makes every field change return false; no observable fields are
        // registered, since 0 was passed as the field count.
        switch (localFieldId) {
        }
        return false;
    }
}
