/*
 * Builds the transaction-search row binding. mapBindings fills two slots, the root at 0 and
 * title_item at 1, and both go to the base constructor, with the root becoming rootLayout. Nothing
 * is bound, so the dirty flag only reflects whether invalidateAll has run since the last
 * executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemTransSearchLayoutBindingImpl extends ItemTransSearchLayoutBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    
    static {
        // title_item is mapped to slot 1 of this layout's own array, which bindings[1] then reads
        // as the title.
        viewIndexMap.put(R.id.title_item, 1);
    }


    
    public ItemTransSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 2 slots: the title plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }


    
    private ItemTransSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // The base constructor assigned rootLayout from slot 0 before this line. Its tag is
        // cleared after lookup, and setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    
    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
