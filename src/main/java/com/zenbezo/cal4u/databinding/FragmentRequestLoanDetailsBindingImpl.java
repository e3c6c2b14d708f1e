/*
 * Binds the request-loan details layout to typed view fields, with no data variables and no
 * observable fields. A static table maps each layout id to a slot in the array that mapBindings
 * fills by walking the inflated tree. The private constructor casts each slot to its view type and
 * passes the views to the superclass in that class's parameter order. The dirty-flag methods only
 * track whether a rebind is pending. executeBindings pushes no values to any view, so calling code
 * sets all view content.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanDetailsBindingImpl extends FragmentRequestLoanDetailsBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices the private constructor reads. Slot 0 is not listed
     * because mapBindings puts the root view there, and in this layout the root is the scroll
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline10, 1);
        sViewsWithIds.put(R.id.loan_details_title, 2);
        sViewsWithIds.put(R.id.loan_details_sub_title, 3);
        sViewsWithIds.put(R.id.cal_choice_type_loan_layout, 4);
        sViewsWithIds.put(R.id.cal_choice_type_loan_title, 5);
        sViewsWithIds.put(R.id.num_of_loan_icon_1, 6);
        sViewsWithIds.put(R.id.cal_choice_type_loan_sum, 7);
        sViewsWithIds.put(R.id.cal_choice_type_loan_note, 8);
        sViewsWithIds.put(R.id.expressLoan_type_loan_layout, 9);
        sViewsWithIds.put(R.id.express_loan_type_loan_title, 10);
        sViewsWithIds.put(R.id.numIcon1, 11);
        sViewsWithIds.put(R.id.num_of_loan_icon_3, 12);
        sViewsWithIds.put(R.id.expressLoan_type_loan_sum, 13);
        sViewsWithIds.put(R.id.expressLoan_type_loan_note, 14);
        sViewsWithIds.put(R.id.outside_frame_type_loan_layout, 15);
        sViewsWithIds.put(R.id.outside_frame_type_loan_title, 16);
        sViewsWithIds.put(R.id.numIcon2, 17);
        sViewsWithIds.put(R.id.num_of_loan_icon_2, 18);
        sViewsWithIds.put(R.id.outside_frame_type_loan_sum, 19);
        sViewsWithIds.put(R.id.outside_frame_type_loan_note, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.thirdTextView, 22);
        sViewsWithIds.put(R.id.sixthTextView, 23);
        sViewsWithIds.put(R.id.seventhTextView, 24);
    }

    public FragmentRequestLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: the root at slot 0 plus the 24 ids in sViewsWithIds, numbered 1 to
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRequestLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange handling no
        // field ids. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the layout tag on the root scroll view once its views are mapped.
        this.scrollView.setTag(null);
        // Stores this binding on the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind. Because executeBindings sets nothing,
        // that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class locks on this binding, so each caller
        // sees a consistent flag.
        synchronized(this) {
                // Bit 0 is the only flag in use, and any nonzero value means a rebind is pending.
                // During construction this replaces the field's all-ones start value with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag alone decides the answer, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no variable or expression feeds any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, so the return value never shows whether the
        // layout declares that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable field is registered, so no field change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
