/*
 * Finds the item layout's root and title, passing the root as mainLayout to the parent binding,
 * and tracks whether a rebind is pending. The constructor clears the root's tag, records this
 * binding on the root and schedules a first rebind; executeBindings only clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewSearchDefaultItemBindingImpl extends ViewSearchDefaultItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title has a table slot; the root fills slot 0.
        sViewsWithIds.put(R.id.itemTitle, 1);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ViewSearchDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root in slot 0 and the title in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.mainLayout is the ConstraintLayout field read from bindings[0]. The bare root on the next
        // line is the constructor parameter, which shadows the field.
        this.mainLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The views are left as they are; only the pending state resets, from 1 after
            // invalidateAll to 0.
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
