/*
 * Concrete binding for the loan reselect account error layout. mapBindings finds two views: the
 * ConstraintLayout root in slot 0, kept here as rootLayout, and the view with ID R.id.viewpager in
 * slot 1, handed to the parent as viewPager. The constructor clears the root tag, stores the
 * binding on the root and invalidates. executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager;

import androidx.databinding.DataBindingComponent;

public class LoanReselectAccountErrorLayoutBindingImpl extends LoanReselectAccountErrorLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots; only the pager needs an entry, since the root is found as slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    // layouts
    public final ConstraintLayout rootLayout;

    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    public LoanReselectAccountErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            // A single bit marks the whole layout dirty; no finer flags exist because nothing is
            // bound.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoanReselectAccountErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CubeViewPager) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
