/*
 * Connects an inflated view tree to the twelve view fields of FragmentLoanRequestPeymentsBinding.
 * The public constructor has mapBindings fill twelve slots from the static id table. The private
 * constructor casts each slot into the base parameter order. No binding expressions exist, so the
 * dirty-flag cycle schedules and finishes rebind passes without changing any view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentLoanRequestPeymentsBindingImpl extends FragmentLoanRequestPeymentsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.cal_lottie maps to 11 and becomes lottieView; R.id.loans_setPayments_editText maps to 4
     * and becomes setPaymentsEditText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_payment_layout, 1);
        sViewsWithIds.put(R.id.how_many_payments_title, 2);
        sViewsWithIds.put(R.id.loan_disclosure_out_note, 3);
        sViewsWithIds.put(R.id.loans_setPayments_editText, 4);
        sViewsWithIds.put(R.id.payments_seek_bar, 5);
        sViewsWithIds.put(R.id.monthly_repayments_main_layout, 6);
        sViewsWithIds.put(R.id.monthly_repayments_title, 7);
        sViewsWithIds.put(R.id.monthly_repayments_layout, 8);
        sViewsWithIds.put(R.id.monthly_repayments_value, 9);
        sViewsWithIds.put(R.id.yearly_interest, 10);
        sViewsWithIds.put(R.id.cal_lottie, 11);
    }

    public FragmentLoanRequestPeymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root in slot 0 plus eleven id'd views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoanRequestPeymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 comes first because lottieView is the first parameter. The three
        // ConstraintLayout casts (slots 8, 6 and 1) share one type, so reordering them would bind
        // the wrong layouts with no error.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextMedium) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderLoanViewSmall) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts the instance with a pending rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing is bound to variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; any id is accepted and its value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no case matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
