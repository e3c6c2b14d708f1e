/*
 * Connects an inflated view tree to the fields of FragmentKycQuestion5Binding. mapBindings fills a
 * four-slot array using the static id table. The private constructor casts each slot and passes it
 * to the base class in parameter order. Because no variables or expressions are declared, the
 * dirty-flag cycle only marks and unmarks a pending rebind and touches no view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycQuestion5BindingImpl extends FragmentKycQuestion5Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers match the bindings array; for example R.id.inputCountryName maps to 3, and that
     * view reaches the base class as inputCountryName.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.answer_options_view, 2);
        sViewsWithIds.put(R.id.inputCountryName, 3);
    }

    public FragmentKycQuestion5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 4 holds the three id'd views plus the root, which mapBindings puts in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKycQuestion5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes scrollView, so the root of this layout must be a CALScrollView
        // or the cast fails.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tag the root carried for mapping; setRootTag then stores this binding on the
        // root instead.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Ensures a new instance reports a pending rebind until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind; no other bits exist because there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
