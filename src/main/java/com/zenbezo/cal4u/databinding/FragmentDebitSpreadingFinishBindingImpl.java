/*
 * Turns an inflated finish-screen root into its binding. A static table maps 26 listed ids to
 * slots 1 through 26, mapBindings fills a 27-slot array with the root in slot 0, and the private
 * constructor casts the slots into the base class's parameter order. Nothing is bound, so the only
 * state is dirtyFlags, which invalidateAll sets and executeBindings clears under a lock on the
 * instance.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingFinishBindingImpl extends FragmentDebitSpreadingFinishBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is kept for the root scroll view, which has no
        // entry here.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.success_animation, 2);
        sViewsWithIds.put(R.id.last_step_view, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.DebitSpreadingAmountTitle, 5);
        sViewsWithIds.put(R.id.DebitSpreadingAmount, 6);
        sViewsWithIds.put(R.id.CardChargesDetailsLayout, 7);
        sViewsWithIds.put(R.id.RefundPeriodLayout, 8);
        sViewsWithIds.put(R.id.RefundPeriodTitle, 9);
        sViewsWithIds.put(R.id.RefundPeriodValueLayout, 10);
        sViewsWithIds.put(R.id.RefundPeriodValueMonths, 11);
        sViewsWithIds.put(R.id.RefundPeriodValue, 12);
        sViewsWithIds.put(R.id.seperator, 13);
        sViewsWithIds.put(R.id.MonthlyRepaymentsLayout, 14);
        sViewsWithIds.put(R.id.MonthlyRepaymentsTitle, 15);
        sViewsWithIds.put(R.id.MonthlyRepaymentsValue, 16);
        sViewsWithIds.put(R.id.InterestLayout, 17);
        sViewsWithIds.put(R.id.bullet1, 18);
        sViewsWithIds.put(R.id.bullet2, 19);
        sViewsWithIds.put(R.id.bullet3, 20);
        sViewsWithIds.put(R.id.ImportantToKnowTitle, 21);
        sViewsWithIds.put(R.id.ConfirmationNumberTitle, 22);
        sViewsWithIds.put(R.id.SaveNumberConfirmationNote, 23);
        sViewsWithIds.put(R.id.DebitSpreadingFinishLetterNote, 24);
        sViewsWithIds.put(R.id.CalCreditLink, 25);
        sViewsWithIds.put(R.id.CalCreditLinkText, 26);
    }

    public FragmentDebitSpreadingFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDebitSpreadingFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments are slots 25 and 26, the last listed ids, and the root in slot 0
        // comes near the end. A change to the table needs the matching cast moved too, since
        // neighbours of the same type would compile either way.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Only the root has its tag cleared; the other 26 views were found by id.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts, so both the all-ones start and 0x1 report pending
                // until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is overwritten by the constructor's invalidateAll before any pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so false is returned for every change.
        switch (localFieldId) {
        }
        return false;
    }
}
