/*
 * Binds the transaction search row layout. A static table gives nine view ids slots 1 to 9, and
 * mapBindings fills a ten-slot array from the inflated tree. The private constructor casts the
 * slots into the base class fields and keeps slot 0, the outer LinearLayout, in a field of its
 * own. With no variables declared, the only state is a dirty flag. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemResultTransactionSearchLayoutBindingImpl extends ItemResultTransactionSearchLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table order differs from the base class field order. For example, bottom_divider takes
        // slot 9 but is the first view passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.transaction_search_amount, 2);
        sViewsWithIds.put(R.id.transaction_search_date, 3);
        sViewsWithIds.put(R.id.ivTransactionInProgress, 4);
        sViewsWithIds.put(R.id.ivImmediateTransaction, 5);
        sViewsWithIds.put(R.id.transaction_search_item_title, 6);
        sViewsWithIds.put(R.id.transaction_search_card_details, 7);
        sViewsWithIds.put(R.id.transaction_search_note_layout, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemResultTransactionSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is slot 0 plus nine ids, one more than the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemResultTransactionSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, taking slots 9, 1, 5, 4, 2, 7,
        // 3, 6, 8 in turn.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers gives a consistent answer: true from
        // invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables bound, executing only clears the flag and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
