/*
 * Creates the details screen binding by mapping seven view ids to array slots, casting each slot
 * to its view type and passing it to the base class, with the root constraint layout kept in a
 * field of its own. The layout has no bound values, so the remaining methods only manage the dirty
 * flag that marks a pending rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentLoanTransactionsDetailsBindingImpl extends FragmentLoanTransactionsDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of these puts, not the order of the base constructor's
        // parameters; slot 0 is the root.
        sViewsWithIds.put(R.id.loan_transactions_details_scroll_view, 1);
        sViewsWithIds.put(R.id.loan_transactions_details_total_amount, 2);
        sViewsWithIds.put(R.id.loan_transactions_details_balance_text, 3);
        sViewsWithIds.put(R.id.loan_transactions_details_layout, 4);
        sViewsWithIds.put(R.id.loan_transactions_details_choice_loan_warning, 5);
        sViewsWithIds.put(R.id.all_loan_details_layout, 6);
        sViewsWithIds.put(R.id.loan_transactions_details_amortisation, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLoanTransactionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus seven mapped views; the array is filled before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoanTransactionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, for example amortisationText takes slot 7 and scrollView
        // slot 1; swapping indexes among the three CALCustomTextView slots would compile and run
        // but bind the wrong view.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
        );
        // The root is not one of the base class fields, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no expressions to bind; only the dirty flag is cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
