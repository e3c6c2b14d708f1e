/*
 * Concrete binding for the loan set-amount layout. A static id table tells mapBindings which array
 * slot each of sixteen ids goes to, and slot 0 holds the root scroll view. The private constructor
 * casts those slots into the superclass's fields. Construction ends by scheduling one rebind,
 * which only clears the dirty flag because no variables or expressions are bound. The remaining
 * overrides report pending work from that flag and ignore variables and field changes.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanSetAmountBindingImpl extends FragmentRequestLoanSetAmountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id has its own slot from 1 to 16. A slot that no id fills reaches the superclass as a
     * null view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loans_setAmount_title_layout, 1);
        sViewsWithIds.put(R.id.request_loan_set_amount_title_top_tv, 2);
        sViewsWithIds.put(R.id.loans_setAmount_title_message_text, 3);
        sViewsWithIds.put(R.id.loans_setAmount_editText, 4);
        sViewsWithIds.put(R.id.loan_amount_seek_bar, 5);
        sViewsWithIds.put(R.id.loans_setPayments_title_message_text, 6);
        sViewsWithIds.put(R.id.loans_setPayments_editText, 7);
        sViewsWithIds.put(R.id.loan_payments_seek_bar, 8);
        sViewsWithIds.put(R.id.monthly_repayments_main_layout, 9);
        sViewsWithIds.put(R.id.monthly_repayments_title, 10);
        sViewsWithIds.put(R.id.monthly_repayments_layout, 11);
        sViewsWithIds.put(R.id.monthly_repayments_value, 12);
        sViewsWithIds.put(R.id.yearly_interest, 13);
        sViewsWithIds.put(R.id.server_110_error_layout, 14);
        sViewsWithIds.put(R.id.server_110_errorTxt, 15);
        sViewsWithIds.put(R.id.cal_lottie, 16);
    }

    public FragmentRequestLoanSetAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRequestLoanSetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not layout order. For example, slot
        // 16 (cal_lottie) comes first, and slot 0, the root, goes to scrollView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderLoanViewSmall) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderLoanViewSmall) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextSmall) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextSmall) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root view's layout tag once mapping is done.
        this.scrollView.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Leaves the dirty flag at 1, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. Only bit 0 is used.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, including ids this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
