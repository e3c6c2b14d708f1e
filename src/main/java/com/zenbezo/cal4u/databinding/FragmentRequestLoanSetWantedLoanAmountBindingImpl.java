/*
 * Concrete binding for the wanted-loan-amount layout. It maps five ids to slots 1 to 5 and places
 * the root ConstraintLayout at slot 0. The root is not among the superclass fields, so this class
 * keeps it as mboundView0. The dirty flag only records that a rebind is pending, and
 * executeBindings sets nothing on the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanSetWantedLoanAmountBindingImpl extends FragmentRequestLoanSetWantedLoanAmountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loans_setAmount_title_layout, 1);
        sViewsWithIds.put(R.id.loans_setAmount_editText, 2);
        sViewsWithIds.put(R.id.loans_setAmount_maxAmount_note, 3);
        sViewsWithIds.put(R.id.loans_setAmount_amountErrorLayout, 4);
        sViewsWithIds.put(R.id.loans_setAmount_amountErrorTxt, 5);
    }
    /**
     * Keeps the root view so its tag can be cleared; the superclass exposes only the five child
     * views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestLoanSetWantedLoanAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRequestLoanSetWantedLoanAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slot 4 first because the superclass parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind, which only resets the flag.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
