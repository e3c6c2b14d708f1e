/*
 * Concrete binding for the expandable title row. mapBindings fills eight slots, the LinearLayout
 * root in 0 and seven views by ID in 1 to 7; the constructor reorders them for the parent and
 * keeps the root in rootLayout. It binds no data: invalidateAll sets mDirtyFlags to 1 and requests
 * a rebind, and executeBindings sets it back to 0.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class LoanDetailsExpandableItemTitleBindingImpl extends LoanDetailsExpandableItemTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // layouts
    public final LinearLayout rootLayout;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // Slots run from top_divider at 1 to the payment number at 7, so with the root at 0 there
        // are eight, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.account_title_layout, 2);
        sViewsWithIds.put(R.id.account_title, 3);
        sViewsWithIds.put(R.id.fields_title_layout, 4);
        sViewsWithIds.put(R.id.loan_details_expandable_item_payment_amount, 5);
        sViewsWithIds.put(R.id.loan_details_expandable_item_payment_date, 6);
        sViewsWithIds.put(R.id.loan_details_expandable_item_payment_num, 7);
    }

    public LoanDetailsExpandableItemTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoanDetailsExpandableItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 3 is the account title, 2 its layout, 4 the fields title layout, 5 amount,
        // 6 date and 7 number, and the divider from slot 1 comes last.
        super(bindingComponent, root, 0,
                (CALCustomTextView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4],
                (CALCustomTextView) bindings[5], (CALCustomTextView) bindings[6], (CALCustomTextView) bindings[7],
                (View) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before the binding is stored on it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
