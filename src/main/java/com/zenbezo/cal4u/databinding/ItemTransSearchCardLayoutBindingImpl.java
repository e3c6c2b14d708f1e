/*
 * Builds the search card binding. mapBindings fills four slots: the root at 0, and title_item,
 * icon_item_layout and icon_item at 1 to 3. The private constructor passes all four slots to the
 * base, which also receives the root as rootLayout. No data is bound; dirtyFlags is only set by
 * invalidateAll and cleared by executeBindings.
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

public class ItemTransSearchCardLayoutBindingImpl extends ItemTransSearchCardLayoutBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    
    static {
        // title_item at 1 becomes title, icon_item_layout at 2 becomes iconLayout, and icon_item
        // at 3 becomes icon.
        viewIndexMap.put(R.id.title_item, 1);
        viewIndexMap.put(R.id.icon_item_layout, 2);
        viewIndexMap.put(R.id.icon_item, 3);
    }


    
    public ItemTransSearchCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 4 slots: three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }


    
    private ItemTransSearchCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // rootLayout is the base field just set from slot 0, so this line relies on the super call
        // running first. The tag is cleared after view lookup, and setRootTag then stores this
        // binding on the root.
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
