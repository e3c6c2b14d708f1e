/*
 * Resolves the layout's three views that carry ids into the parent's fields. contentContainer,
 * icon and clearSearchAction map to slots 1 to 3, and mapBindings fills a four-slot array with the
 * root LinearLayout at slot 0. That root is kept separately as mboundView0. Nothing is bound, so
 * executeBindings only clears mDirtyFlags, while construction and invalidateAll set it and request
 * a rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewMainMenuSearchNoItemsFoundBindingImpl extends ViewMainMenuSearchNoItemsFoundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.clearSearchAction, 3);
    }

    public ViewMainMenuSearchNoItemsFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three mapped ids, so a new id in the table needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private ViewMainMenuSearchNoItemsFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes clearSearchAction first, so slot 3 comes before slot 1 for
        // contentContainer and slot 2 for icon.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observable fields are registered, so the switch has no cases and every change is
        // reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
