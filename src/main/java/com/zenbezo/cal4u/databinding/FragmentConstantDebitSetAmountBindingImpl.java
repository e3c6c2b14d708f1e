/*
 * Builds the set-amount binding by collecting 8 slots with mapBindings and casting them into the
 * parent's fields, with the root scroll view taken from slot 0. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentConstantDebitSetAmountBindingImpl extends FragmentConstantDebitSetAmountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7 in this order, and the casts below index into these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.debit_setAmount_title_layout, 1);
        sViewsWithIds.put(R.id.debit_setAmount_note, 2);
        sViewsWithIds.put(R.id.debit_setAmount_editText, 3);
        sViewsWithIds.put(R.id.debit_setAmount_limitNote, 4);
        sViewsWithIds.put(R.id.debit_setAmount_multipleNote, 5);
        sViewsWithIds.put(R.id.debit_setAmount_amountErrorLayout, 6);
        sViewsWithIds.put(R.id.debit_setAmount_amountErrorTxt, 7);
    }

    public FragmentConstantDebitSetAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConstantDebitSetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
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
            // Returns true whenever the flag is nonzero, for example right after invalidateAll
            // sets it to 0x1.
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
        // Reports any variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
