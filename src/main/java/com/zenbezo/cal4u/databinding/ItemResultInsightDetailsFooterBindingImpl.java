/*
 * Fills the footer's title and sum fields by mapping the inflated tree into a three-slot array and
 * casting each slot. The LinearLayout root in slot 0 is kept in mboundView0. A dirty-flag long,
 * read and written under the object's lock, tracks whether a rebind is pending. The constructor
 * leaves it at 1 through invalidateAll, and executeBindings sets it to 0 without changing any
 * view.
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

public class ItemResultInsightDetailsFooterBindingImpl extends ItemResultInsightDetailsFooterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title is slot 1 and the sum amount slot 2; with the root in slot 0, mapBindings receives
     * a size of 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.insight_details_title, 1);
        sViewsWithIds.put(R.id.insight_details_sum_amount, 2);
    }

    public ItemResultInsightDetailsFooterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; any non-zero value, including the -1 set briefly in
            // the constructor, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Set under the lock before requestRebind, so a caller checking hasPendingBindings right
        // after sees true.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemResultInsightDetailsFooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order is the reverse of slot order: the amount from slot 2 comes before the
        // title from slot 1.
        super(dataBindingComponent, view, 0, (CALCustomAmountTextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag now that mapBindings has located it; setRootTag then attaches this
        // binding to the root.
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
        // No cases, so every change returns false, matching the field count of 0.
        switch (localFieldId) {
        }
        return false;
    }
}
