/*
 * Turns the inflated title layout into its binding. title_left_button and title_main_text map to
 * slots 1 and 2, and mapBindings gathers them into three slots with the root ConstraintLayout at
 * slot 0. The private constructor casts them into the parent. With nothing bound, mDirtyFlags only
 * tracks whether a rebind is pending, and construction sets it and schedules one.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewLoginTitleBindingImpl extends ViewLoginTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_left_button, 1);
        sViewsWithIds.put(R.id.title_main_text, 2);
    }

    public ViewLoginTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two ids in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewLoginTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the left button first, so slot 1 comes before slot 0 and slot 2 in the
        // argument list.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the root's tag set for mapping; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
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
