/*
 * Holds the views of the monthly-data layout, a LinearLayout root with one monthly section view,
 * and binds no variables. The constructor gathers the views into an array by slot, passes slots 0
 * and 1 to the base class, clears the root's tag, then marks the binding dirty and requests a
 * rebind. The dirty-flag field is the only state the methods share: invalidateAll sets it,
 * hasPendingBindings tests it against zero, and executeBindings resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCalNabatPointsHistoryFlyCardMonthlyDataBindingImpl extends ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.monthlyData takes slot 1 after the root's slot 0, giving the array size of 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.monthlyData, 1);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCalNabatPointsHistoryFlyCardMonthlyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCalNabatPointsHistoryFlyCardMonthlyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section.CALNabatPointsHistoryFlyCardMonthlyDataSectionView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after setRootTag. It sets the flags to 0x1 and asks for a rebind, so a new
        // binding reports pending work until executeBindings runs.
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so each of them sees the
            // latest flag value.
            mDirtyFlags = 0;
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
