/*
 * Connects an inflated view tree to the twelve view fields of
 * FragmentLoanApproveLoanWithoutCardBinding. The public constructor fills a twelve-slot array with
 * mapBindings from the static id table. The private constructor casts each slot into the base
 * parameter order, then marks a rebind as pending. No variables or expressions are declared, so
 * the invalidateAll, requestRebind and executeBindings cycle only flips the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentLoanApproveLoanWithoutCardBindingImpl extends FragmentLoanApproveLoanWithoutCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id names differ from field names; for example R.id.cal_loan_choose_button maps to 6 and
     * becomes choiceButton, and R.id.loans_withoutCard_titleLayout maps to 1 and becomes
     * titleLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loans_withoutCard_titleLayout, 1);
        sViewsWithIds.put(R.id.cal_choice_type_loan_layout, 2);
        sViewsWithIds.put(R.id.cal_choice_type_loan_title, 3);
        sViewsWithIds.put(R.id.cal_choice_type_loan_subtitle, 4);
        sViewsWithIds.put(R.id.cal_choice_type_loan_note, 5);
        sViewsWithIds.put(R.id.cal_loan_choose_button, 6);
        sViewsWithIds.put(R.id.loan_on_bank_card_link, 7);
        sViewsWithIds.put(R.id.on_bank_card_choice_loan_layout, 8);
        sViewsWithIds.put(R.id.on_bank_card_choice_type_loan_title, 9);
        sViewsWithIds.put(R.id.on_bank_card_choice_type_loan_note, 10);
        sViewsWithIds.put(R.id.on_bank_card_loan_choose_button, 11);
    }

    public FragmentLoanApproveLoanWithoutCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 12 is eleven id'd views (slots 1 to 11) plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoanApproveLoanWithoutCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; for example slot 11 becomes
        // onBankCardChoiceButton and slot 0 becomes scrollView. Passing two same-typed slots in
        // the wrong order would bind the wrong view with no error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root for later
        // lookup.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; this pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no declared variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
