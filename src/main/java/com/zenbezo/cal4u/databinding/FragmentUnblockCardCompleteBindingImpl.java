/*
 * Concrete binding for the unblock-complete screen. Three ids map to slots 1 to 3, mapBindings
 * fills a four-slot array, and slot 0, the root, becomes rootScrollView. The private constructor
 * passes the slots in base-class order, then resets the root tag and marks the binding dirty.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentUnblockCardCompleteBindingImpl extends FragmentUnblockCardCompleteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their binding slots
    static {
        SparseIntArray s = new SparseIntArray();
        // Slot numbers here are what the constructor reads: last_step_view at 2 feeds
        // lastStepView, main_layout at 1 feeds mainLayout, text_body at 3 feeds textBody.
        s.put(R.id.main_layout, 1);
        s.put(R.id.last_step_view, 2);
        s.put(R.id.text_body, 3);
        sViewsWithIds = s;
    }
    public long dirtyFlags = -1L;
    public FragmentUnblockCardCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnblockCardCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
        );
        // Root here is the CALScrollView in slot 0, so the tag is cleared on it rather than on a
        // layout.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
