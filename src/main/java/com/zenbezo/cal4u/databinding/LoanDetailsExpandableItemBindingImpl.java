/*
 * Concrete binding for the expandable loan details row. mapBindings collects five slots, the
 * ConstraintLayout root in 0 and four views by ID; the constructor hands slots 1 to 4 to the
 * parent and keeps the root in its own rootLayout field. It then clears the root tag, stores the
 * binding on the root and invalidates, so a new instance is pending until executeBindings resets
 * mDirtyFlags to 0.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class LoanDetailsExpandableItemBindingImpl extends LoanDetailsExpandableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // layouts
    public final ConstraintLayout rootLayout;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // The card is slot 3 even though the parent takes it first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_details_expandable_item_title, 1);
        sViewsWithIds.put(R.id.loan_details_expandable_item_value, 2);
        sViewsWithIds.put(R.id.loan_details_expandable_item_cardview, 3);
        sViewsWithIds.put(R.id.transactions_recyclerview, 4);
    }

    public LoanDetailsExpandableItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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

    private LoanDetailsExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent constructor: card from slot 3, title 1, value 2 and list
        // 4.
        super(bindingComponent, root, 0,
                (CardView) bindings[3], (CALCustomTextView) bindings[1], (CALCustomTextView) bindings[2],
                (RecyclerView) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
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
