/*
 * Binds the amount-entry screen's view tree to typed fields. A static table gives each view id a
 * slot, and the constructor collects the views into those slots and hands them to the superclass,
 * keeping the root scroll view here. The layout declares no variables or observed fields, so the
 * binding cycle only sets and clears one dirty flag: invalidateAll marks it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentCalchoiceRedemptionSetAmountBindingImpl extends FragmentCalchoiceRedemptionSetAmountBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        // Slot numbers are indices into the array mapBindings fills. Slot 0 is kept for the root
        // view, so the eleven ids use 1 through 11 and the array needs 12 entries.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.Title, 1);
        idIndexMap.put(R.id.amountEditText, 2);
        idIndexMap.put(R.id.setFullAmountLink, 3);
        idIndexMap.put(R.id.amountEditTextRangeNote, 4);
        idIndexMap.put(R.id.amountEditTextErrorLayout, 5);
        idIndexMap.put(R.id.AmountEditTextError, 6);
        idIndexMap.put(R.id.barrier, 7);
        idIndexMap.put(R.id.bottomNote1, 8);
        idIndexMap.put(R.id.bottomNoteValue1, 9);
        idIndexMap.put(R.id.bottomNote2, 10);
        idIndexMap.put(R.id.bottomNoteValue2, 11);
    }
    public final CALScrollView mboundView0;
    public FragmentCalchoiceRedemptionSetAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idIndexMap));
    }
    private FragmentCalchoiceRedemptionSetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must match its slot. For example, the error text is slot 6 but the first argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view. invalidateAll then
        // replaces the all-ones initial flag with 1 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing the value; nothing here reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
