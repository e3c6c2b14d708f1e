/*
 * Concrete binding for the default loan details row. mapBindings fills six slots, the root in 0
 * and five views found by ID in 1 to 5, and the constructor reorders them into the parent's
 * parameter order. The root tag is cleared, the binding is stored on the root, and invalidateAll
 * leaves it pending. executeBindings only clears mDirtyFlags, since no variables or fields are
 * bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class LoanDetailsDefaultItemBindingImpl extends LoanDetailsDefaultItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // Slot order: container 1, title 2, terms link 3, text value 4, amount 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_details_container, 1);
        sViewsWithIds.put(R.id.loan_details_default_item_title, 2);
        sViewsWithIds.put(R.id.loan_details_default_item_terms_link, 3);
        sViewsWithIds.put(R.id.loan_details_default_item_text_value, 4);
        sViewsWithIds.put(R.id.loan_details_default_item_amount, 5);
    }

    public LoanDetailsDefaultItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    private LoanDetailsDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 1 becomes container, slot 0 rootLayout, slot 5 amount, slot 3 termsLink,
        // slot 4 textValue and slot 2 title.
        super(bindingComponent, root, 0, 
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (CALCustomAmountTextView) bindings[5], (CALCustomTextView) bindings[3],
                (CALCustomTextView) bindings[4], (CALCustomTextView) bindings[2]);

        // rootLayout is slot 0, the mapped root, so this clears the root's tag before setRootTag
        // stores this binding on it.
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
