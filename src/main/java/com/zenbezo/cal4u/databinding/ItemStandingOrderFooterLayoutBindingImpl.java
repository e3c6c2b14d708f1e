/*
 * Binds the standing-order footer layout to its view tree. The public constructor asks the data
 * binding library to collect two views: the root at index 0 and the banners container at index 1,
 * keyed by viewIndexMap. The private constructor hands the banners container to the base binding
 * and keeps the root itself. No expressions are bound, so the dirty-flag methods only track
 * whether a rebind has been requested: invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemStandingOrderFooterLayoutBindingImpl extends ItemStandingOrderFooterLayoutBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout4;
    public long dirtyFlags;

    
    static {
        // Index 1 is the slot that mapBindings fills with the view whose id is bannersLayout; slot
        // 0 is left for the root.
        viewIndexMap.put(R.id.bannersLayout, 1);
    }


    
    public ItemStandingOrderFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {

        // The 2 is the array size: one slot for the root plus one for the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }


    
    private ItemStandingOrderFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        // The -1 does not last: invalidateAll at the end of the constructor sets the flag to 1 and
        // requests a rebind, so hasPendingBindings is true until the first executeBindings.
        this.dirtyFlags = -1;
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used tags to locate views, and
        // setRootTag then stores this binding on the root view.
        this.rootLayout4.setTag(null);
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
        // The value is not stored anywhere, and true is returned for every id.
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
