/*
 * Fills the month-picker and title fields from the mapped view tree of a layout that has no data
 * variables. Pending rebinds are tracked in mDirtyFlags: the constructor and invalidateAll set it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardMonthlyDebitGraphBindingImpl extends FragmentDashboardMonthlyDebitGraphBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        // The id is R.id.monthlyPickerView. Its slot, 2, is what the constructor passes as the
        // monthPickerView field.
        sViewsWithIds.put(R.id.monthlyPickerView, 2);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public FragmentDashboardMonthlyDebitGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the picker at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardMonthlyDebitGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView) bindings[2]

                , (android.widget.TextView) bindings[1]
        );
        // The root ConstraintLayout sits in slot 0 and is kept as rootLayout, because no
        // superclass field holds it.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // reports true until executeBindings runs.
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
        // Only clears the flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
