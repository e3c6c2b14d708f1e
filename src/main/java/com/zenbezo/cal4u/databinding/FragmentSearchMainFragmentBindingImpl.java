/*
 * Maps the search fragment's inflated tree into typed fields: the root ConstraintLayout, a
 * CALSearchView and a CALRecyclerView. With no variables or observed fields, the rebind machinery
 * reduces to one dirty word guarded by synchronized blocks. Any nonzero value means a rebind is
 * pending until executeBindings zeroes it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSearchMainFragmentBindingImpl extends FragmentSearchMainFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search view is found under R.id.searchItemView, not under an id matching its field
        // name searchView.
        sViewsWithIds.put(R.id.searchItemView, 1);
        sViewsWithIds.put(R.id.searchResultsRecycler, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: root, search view and results recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations before that frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a value set on another thread is seen here.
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
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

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
