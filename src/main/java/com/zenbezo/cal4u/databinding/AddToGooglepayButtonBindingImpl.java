/*
 * Binds the add-to-Google-Pay button layout, where the RelativeLayout root fills slot 0 and the
 * image found by R.id.addToGooglePayBtn fills slot 1. The root is not kept in a field of this
 * class; it goes to the parent, which stores it as rootLayout. The one dirty flag is raised by
 * invalidateAll, which also requests a rebind, and cleared by executeBindings, which updates no
 * views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zenbezo.cal4u.R;

public class AddToGooglepayButtonBindingImpl extends AddToGooglepayButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // The root is slot 0 and the button slot 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.addToGooglePayBtn, 1);
    }

    public AddToGooglepayButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private AddToGooglepayButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Uses the parent's rootLayout field, which the super call just filled from bindings[0].
        // It removes the plain tag from the root once mapping is done, and setRootTag then stores
        // the binding on the root under its own key.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
