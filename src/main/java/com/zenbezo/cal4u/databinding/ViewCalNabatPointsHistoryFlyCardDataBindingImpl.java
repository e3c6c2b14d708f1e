/*
 * Holds the views of a layout whose root is a LinearLayout with one total-section view inside, and
 * binds no variables to them. The constructor gathers the views into an array by slot, passes
 * slots 0 and 1 to the base class, clears the root's tag, then marks the binding dirty and
 * requests a rebind. hasPendingBindings and executeBindings share only the dirty-flag field: the
 * first reports a non-zero value and the second resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCalNabatPointsHistoryFlyCardDataBindingImpl extends ViewCalNabatPointsHistoryFlyCardDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.totalSection takes slot 1 and slot 0 is the root, so mapBindings below is asked for
        // an array of 2.
        sViewsWithIds.put(R.id.totalSection, 1);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCalNabatPointsHistoryFlyCardDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCalNabatPointsHistoryFlyCardDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.total_section.CALNabatPointsHistoryFlyCardDataTotalSectionView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1, so hasPendingBindings stays true until
        // executeBindings resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // True is returned for every id, and the value is not kept in any field.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
