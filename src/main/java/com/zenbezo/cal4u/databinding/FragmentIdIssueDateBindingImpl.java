/*
 * Finds the eight views of the issue-date layout and hands them to the superclass fields; there
 * are no variables or observed fields to bind. Seven ids map to slots 1 to 7, mapBindings returns
 * an 8-entry array with the root at slot 0, and the private constructor casts each slot to its
 * field type. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, all under this object's monitor.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentIdIssueDateBindingImpl extends FragmentIdIssueDateBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * A slot number here is the index the private constructor reads for that view, so both sides
     * must change together.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.title, 1);
        viewIndexById.put(R.id.description, 2);
        viewIndexById.put(R.id.date_edit_text, 3);
        viewIndexById.put(R.id.date_example_text, 4);
        viewIndexById.put(R.id.emptyDummyView, 5);
        viewIndexById.put(R.id.vertical_start_guideline, 6);
        viewIndexById.put(R.id.vertical_end_guideline, 7);
    }

    public long dirtyFlags = -1L;

    public FragmentIdIssueDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexById));
    }

    private FragmentIdIssueDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the edit text at slot 3 comes first, and the
        // end guideline, slot 7, is passed before the start guideline, slot 6.
        super(bindingComponent, root, 0
                , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[3]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[4]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees every field assigned; it replaces the initial
        // -1 with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
