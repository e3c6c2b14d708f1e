/*
 * Builds the finish-screen binding from an inflated layout. A static table gives thirty-one ids
 * slots 1 to 31, and mapBindings fills a 32-slot array with the root ConstraintLayout at slot 0.
 * The private constructor casts each slot in the superclass's field order and keeps the root
 * separately as mboundView0. Construction then clears the root tag, attaches the binding to the
 * root and schedules one rebind. That rebind only resets the dirty flag, because nothing is bound
 * to variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanStepFinishBindingImpl extends FragmentRequestLoanStepFinishBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor reads slots by index. For example, R.id.anotherLoanLink at 16 becomes
     * anotherLoanLayout, and R.id.requestLoan_finish_anotherLoan_link at 17 becomes
     * requestLoanStepFinishRequestAnotherLoanTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view takes slot 1 rather than 0 because the root here is the enclosing
        // ConstraintLayout.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.requestLoan_finish_main_layout, 2);
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.success_animation, 4);
        sViewsWithIds.put(R.id.last_step_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.requestLoan_finish_amount, 7);
        sViewsWithIds.put(R.id.requestLoan_finish_content, 8);
        sViewsWithIds.put(R.id.loan_in_out_layout, 9);
        sViewsWithIds.put(R.id.loansFinish_loanIn_layout, 10);
        sViewsWithIds.put(R.id.loansFinish_loanIn_amount, 11);
        sViewsWithIds.put(R.id.loans_finish_loanIn_note, 12);
        sViewsWithIds.put(R.id.loansFinish_loanOut_layout, 13);
        sViewsWithIds.put(R.id.loansFinish_loanOut_amount, 14);
        sViewsWithIds.put(R.id.loans_finish_loan_out_note, 15);
        sViewsWithIds.put(R.id.anotherLoanLink, 16);
        sViewsWithIds.put(R.id.requestLoan_finish_anotherLoan_link, 17);
        sViewsWithIds.put(R.id.requestLoan_finish_comments_title, 18);
        sViewsWithIds.put(R.id.requestLoan_finish_comments_container, 19);
        sViewsWithIds.put(R.id.titleBackgroundSpace, 20);
        sViewsWithIds.put(R.id.title_main_layout, 21);
        sViewsWithIds.put(R.id.title_main_text, 22);
        sViewsWithIds.put(R.id.subtitle_layout, 23);
        sViewsWithIds.put(R.id.subtitle_value, 24);
        sViewsWithIds.put(R.id.subtitle_text, 25);
        sViewsWithIds.put(R.id.card_icon, 26);
        sViewsWithIds.put(R.id.userImageView126, 27);
        sViewsWithIds.put(R.id.companyTextView1, 28);
        sViewsWithIds.put(R.id.lastFourNumbersTextView1, 29);
        sViewsWithIds.put(R.id.scrollableTopViewRequestLoan, 30);
        sViewsWithIds.put(R.id.calRequestLoan_stepFinish_transfersInDaysNoteTextView, 31);
    }
    /**
     * Kept here because the superclass has no field for the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestLoanStepFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root plus the 31 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRequestLoanStepFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Starts with slots 16 and 26 because arguments follow the superclass parameter list, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Throws ClassCastException if the root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the dirty flag at 1, so hasPendingBindings is true until executeBindings runs.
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
            // Checks the single flag; there are no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are pushed to views; resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
