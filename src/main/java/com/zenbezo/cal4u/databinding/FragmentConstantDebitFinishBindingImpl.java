/*
 * Connects the finish-screen layout to the fields of FragmentConstantDebitFinishBinding, with no
 * binding variables or expressions. mapBindings collects 12 views using the id table, and the
 * private constructor casts them into the parent. The constructor ends with invalidateAll, so the
 * first rebind is scheduled immediately. executeBindings only clears the dirty flags, because
 * nothing else needs applying.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentConstantDebitFinishBindingImpl extends FragmentConstantDebitFinishBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 11. Slot 0 goes to the root scroll view, which has
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constantDebit_finish_main_layout, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.last_step_view, 3);
        sViewsWithIds.put(R.id.horizontalLine, 4);
        sViewsWithIds.put(R.id.constantDebit_finish_amountTitle, 5);
        sViewsWithIds.put(R.id.constantDebit_finish_amountTxt, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.constantDebit_finish_comments_layout, 8);
        sViewsWithIds.put(R.id.constantDebit_finish_comments_title, 9);
        sViewsWithIds.put(R.id.constantDebit_finish_comments_container, 10);
        sViewsWithIds.put(R.id.constantDebitJoin_finish_addAnotherCard_link, 11);
    }

    public FragmentConstantDebitFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one slot for the root plus the 11 mapped ids. Adding a mapped view means adding an
        // entry above and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConstantDebitFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root arrives through the parent field backgroundView. Its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and executeBindings sets it back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
