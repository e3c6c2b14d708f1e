/*
 * Locates the search default layout's root ConstraintLayout and its eight section views, passes
 * the eight to the parent binding and keeps the root in mboundView0. Construction clears the
 * root's tag, records this binding on the root and schedules one rebind; executeBindings only
 * resets the pending flag, since no variables or observed fields drive these views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewSearchDefaultBindingImpl extends ViewSearchDefaultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8: the separators, the title and then the container for the first
        // section, followed by the same order for the second.
        sViewsWithIds.put(R.id.firstSectionSeparator1, 1);
        sViewsWithIds.put(R.id.firstSectionSeparator2, 2);
        sViewsWithIds.put(R.id.firstSectionTitle, 3);
        sViewsWithIds.put(R.id.firstSectionContainer, 4);
        sViewsWithIds.put(R.id.secondSectionSeparator1, 5);
        sViewsWithIds.put(R.id.secondSectionSeparator2, 6);
        sViewsWithIds.put(R.id.secondSectionTitle, 7);
        sViewsWithIds.put(R.id.secondSectionContainer, 8);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the bindings array, with slot 0 for the root and slots 1 to 8 taken
        // from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container first, so slot 4 goes in before slots 1, 2 and 3; the
        // second section repeats this pattern with 8, 5, 6 and 7.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind, not a direct call, later runs executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        synchronized (this) {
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
