/*
 * Builds the details screen's binding from an inflated root. The static tables give each listed id
 * a slot and declare one included layout, mapBindings fills a 37-slot array, and the private
 * constructor passes those slots to the base class. Unlike the other screens here it owns a child
 * binding, frameMoreDetails. invalidateAll, hasPendingBindings and executeBindings each deal with
 * their own dirtyFlags, guarded by a lock on the instance, and then with the child. No variable or
 * field is observed.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingDetailsBindingImpl extends FragmentDebitSpreadingDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 37 matches the slot count passed to mapBindings, so the slots run from 0 to 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Declares that the view in slot 1 hosts an include of frame_more_details_layout, whose
        // binding goes into slot 2. The three arrays line up by position, so a second include
        // needs an entry at the same index in each.
        sIncludes.setIncludes(1, 
            new String[] {"frame_more_details_layout"},
            new int[] {2},
            new int[] {R.layout.frame_more_details_layout});
        // Slots 0, 1 and 2 have no entry here: 0 is the root, 1 the include host and 2 the
        // included binding, so the id table starts at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.MainLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.Title, 6);
        sViewsWithIds.put(R.id.SubTitle, 7);
        sViewsWithIds.put(R.id.DebitSpreadingAmount, 8);
        sViewsWithIds.put(R.id.editSumButton, 9);
        sViewsWithIds.put(R.id.CardChargesDetailsLayout, 10);
        sViewsWithIds.put(R.id.RefundPeriodLayout, 11);
        sViewsWithIds.put(R.id.RefundPeriodTitle, 12);
        sViewsWithIds.put(R.id.RefundPeriodValueLayout, 13);
        sViewsWithIds.put(R.id.RefundPeriodValueMonths, 14);
        sViewsWithIds.put(R.id.RefundPeriodValue, 15);
        sViewsWithIds.put(R.id.seperator, 16);
        sViewsWithIds.put(R.id.MonthlyRepaymentsLayout, 17);
        sViewsWithIds.put(R.id.MonthlyRepaymentsTitle, 18);
        sViewsWithIds.put(R.id.MonthlyRepaymentsValue, 19);
        sViewsWithIds.put(R.id.bottomView, 20);
        sViewsWithIds.put(R.id.scrolledDistribution_layout, 21);
        sViewsWithIds.put(R.id.interestViewGroup, 22);
        sViewsWithIds.put(R.id.NominalYearlyInterestValue, 23);
        sViewsWithIds.put(R.id.PersonalYearlyInterestValue, 24);
        sViewsWithIds.put(R.id.ActualInterestValue, 25);
        sViewsWithIds.put(R.id.InterestTypeValue, 26);
        sViewsWithIds.put(R.id.totalReturnedAmount, 27);
        sViewsWithIds.put(R.id.NominalYearlyInterestTitle, 28);
        sViewsWithIds.put(R.id.PersonalYearlyInterestTitle, 29);
        sViewsWithIds.put(R.id.ActualInterestTitle, 30);
        sViewsWithIds.put(R.id.InterestTypeTitle, 31);
        sViewsWithIds.put(R.id.InterestTotalTitle, 32);
        sViewsWithIds.put(R.id.InterestNote, 33);
        sViewsWithIds.put(R.id.empty_view, 34);
        sViewsWithIds.put(R.id.bottom_sheet, 35);
        sViewsWithIds.put(R.id.distributionFloatingView, 36);
    }

    public FragmentDebitSpreadingDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDebitSpreadingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the sibling screens pass 0. Slot 1 is cast to
        // LinearLayout and slot 2 to the included layout's binding class, and the argument order
        // differs from slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[19]
            , (com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView) bindings[21]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            );
        // Slots 1 and 0 are not in the id table, so their layout tags are cleared once they are
        // mapped; views found by id need no such step.
        this.InterestLayout.setTag(null);
        // Marks frameMoreDetails as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.frameMoreDetails);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags and invalidates the child, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the single local field counted in the constructor, where
                // the screens that count none use 0x1; any nonzero value reads as pending.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the pass that follows finds
        // both bindings dirty.
        frameMoreDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, once executeBindings has cleared dirtyFlags here, a change that only
        // invalidates the child still makes this return true.
        if (frameMoreDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the pending flags and runs the bindings of the included layout.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(frameMoreDetails);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value, returning true even for ids this
        // layout never declares.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind; a pending child shows up through
        // hasPendingBindings instead.
        switch (localFieldId) {
        }
        return false;
    }
}
