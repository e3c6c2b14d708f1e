/*
 * Binds the points history header, whose root view is the pager itself, so mapBindings needs one
 * slot and no id table. Construction clears the root's tag, registers this binding on the root and
 * marks it dirty. executeBindings then just resets the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ViewNabatPointsHistoryHeaderBindingImpl extends ViewNabatPointsHistoryHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Null because the only view kept is the root, which mapBindings places at slot 0 without
        // an id lookup.
        sViewsWithIds = null;
    }
    
    
    public long mDirtyFlags = -1L;
    
    public ViewNabatPointsHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 1 sizes the array for that root slot alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewNabatPointsHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALNabatPointsHistoryCardsPagerView) bindings[0]
            );
        // Slot 0 is both the root and the pager, so the tag is cleared on the pager.
        this.pointsHistoryCardsPager.setTag(null);
        setRootTag(root);
        invalidateAll();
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
