/*
 * Builds FrameCombinedLoanDetailsLayoutBinding from an inflated tree that contains two includes of
 * frame_more_details_layout. The static tables tell mapBindings which slots hold the two host
 * layouts, the two nested bindings and 48 id-mapped views. The private constructor casts all 53
 * slots into the superclass, clears the mapping tags and registers both nested bindings as
 * contained ones. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own flag and then forward to firstLoanMoreDetails and secondLoanMoreDetails, so the three
 * bindings are invalidated and executed together.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FrameCombinedLoanDetailsLayoutBindingImpl extends FrameCombinedLoanDetailsLayoutBinding  {

    /**
     * Both tables are assigned in the static block below, since the include entries take several
     * calls to build.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 53 to match the length of the mapped array built in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The view at slot 1 hosts an include of frame_more_details_layout whose binding goes into
        // slot 3; the three arrays are parallel, one entry per include in that host.
        sIncludes.setIncludes(1, 
            new String[] {"frame_more_details_layout"},
            new int[] {3},
            new int[] {com.zenbezo.cal4u.R.layout.frame_more_details_layout});
        // Same for the host at slot 2, whose nested binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"frame_more_details_layout"},
            new int[] {4},
            new int[] {com.zenbezo.cal4u.R.layout.frame_more_details_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 5 because slots 0 to 4 are the root, the two hosts and the two nested
        // bindings.
        sViewsWithIds.put(R.id.combinedLoanDtls_title, 5);
        sViewsWithIds.put(R.id.firstLoan_titleAmount_layout, 6);
        sViewsWithIds.put(R.id.circle1Layout, 7);
        sViewsWithIds.put(R.id.circle1, 8);
        sViewsWithIds.put(R.id.firstLoan_title, 9);
        sViewsWithIds.put(R.id.firstLoan_subtitle, 10);
        sViewsWithIds.put(R.id.firstLoan_totalAmount_text, 11);
        sViewsWithIds.put(R.id.firstLoan_totalAmount_value, 12);
        sViewsWithIds.put(R.id.choiceLoanDetailsText, 13);
        sViewsWithIds.put(R.id.firstLoan_paymentsLayout, 14);
        sViewsWithIds.put(R.id.firstLoan_totalAmount, 15);
        sViewsWithIds.put(R.id.firstLoan_monthlyPayment_value, 16);
        sViewsWithIds.put(R.id.verticalSeparator, 17);
        sViewsWithIds.put(R.id.firstLoan_monthlyPay, 18);
        sViewsWithIds.put(R.id.firstLoan_numOfPayments_Layout, 19);
        sViewsWithIds.put(R.id.firstLoan_numOfPayments_text, 20);
        sViewsWithIds.put(R.id.firstLoan_numOfPayments_value, 21);
        sViewsWithIds.put(R.id.interestTypeLayout, 22);
        sViewsWithIds.put(R.id.loanInterestTypeValue1, 23);
        sViewsWithIds.put(R.id.loanInterestTypeText1, 24);
        sViewsWithIds.put(R.id.bottomBarrier, 25);
        sViewsWithIds.put(R.id.firstLoan_timingNote, 26);
        sViewsWithIds.put(R.id.combinedLoanDtls_firstLoan_container, 27);
        sViewsWithIds.put(R.id.secondLoan_titleAmount_layout, 28);
        sViewsWithIds.put(R.id.circle2Layout, 29);
        sViewsWithIds.put(R.id.circle2, 30);
        sViewsWithIds.put(R.id.secondLoan_title, 31);
        sViewsWithIds.put(R.id.secondLoan_subtitle, 32);
        sViewsWithIds.put(R.id.secondLoan_totalAmount_text, 33);
        sViewsWithIds.put(R.id.secondLoan_totalAmount_value, 34);
        sViewsWithIds.put(R.id.secondLoan_paymentsLayout, 35);
        sViewsWithIds.put(R.id.secondLoan_totalAmount, 36);
        sViewsWithIds.put(R.id.secondLoan_monthlyPayment_value, 37);
        sViewsWithIds.put(R.id.verticalSeparator2, 38);
        sViewsWithIds.put(R.id.secondLoan_monthlyPay, 39);
        sViewsWithIds.put(R.id.secondLoan_numOfPayments_Layout, 40);
        sViewsWithIds.put(R.id.secondLoan_numOfPayments_text, 41);
        sViewsWithIds.put(R.id.secondLoan_numOfPayments_value, 42);
        sViewsWithIds.put(R.id.loanInterestTypeLayout2, 43);
        sViewsWithIds.put(R.id.loanInterestTypeValue2, 44);
        sViewsWithIds.put(R.id.loanInterestTypeText2, 45);
        sViewsWithIds.put(R.id.secondLoan_timingNote, 46);
        sViewsWithIds.put(R.id.combinedLoanDtls_secondLoan_container, 47);
        sViewsWithIds.put(R.id.horizontalSeparator, 48);
        sViewsWithIds.put(R.id.combinedLoanDtls_summary_layout, 49);
        sViewsWithIds.put(R.id.horizontalLine, 50);
        sViewsWithIds.put(R.id.combinedLoanDtls_summary_container, 51);
        // Slot 52 is the last: slots 0 to 4 plus 48 ids from 5 to 52 give the 53 slots used below.
        sViewsWithIds.put(R.id.combinedLoanDtls_arrear_note, 52);
    }

    public FrameCombinedLoanDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the largest slot, 52, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FrameCombinedLoanDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count given to ViewDataBinding, while onFieldChange below handles
        // no id. Each cast must match the superclass parameter at the same position; for example
        // bindings[25] goes first because bottomBarrier is the first view parameter.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
            , (com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[37]
            , (com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[34]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[38]
            );
        // Slots 1 and 2 are absent from the id table; their mapping tags are cleared here along
        // with the root layout's.
        this.combinedLoanDtlsFirstLoanLayout.setTag(null);
        this.combinedLoanDtlsSecondLoanLayout.setTag(null);
        // Registers the nested binding with this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.firstLoanMoreDetails);
        this.frameCombinedLoanDtlsRootLayout.setTag(null);
        setContainedBinding(this.secondLoanMoreDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work; this binding uses 0x4
                // where the layouts without includes use 0x1.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before requestRebind, so the coming pass finds them
        // dirty too and runs them through executeBindingsOn.
        firstLoanMoreDetails.invalidateAll();
        secondLoanMoreDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock; FrameMoreDetailsLayoutBindingImpl reads its own flag under
        // its own lock.
        if (firstLoanMoreDetails.hasPendingBindings()) {
            return true;
        }
        if (secondLoanMoreDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's flag is cleared first, then each nested binding is executed in order,
            // first loan then second.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's own pass from within this one.
        executeBindingsOn(firstLoanMoreDetails);
        executeBindingsOn(secondLoanMoreDetails);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field id has a case, so a change reported for either of the two slots returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
