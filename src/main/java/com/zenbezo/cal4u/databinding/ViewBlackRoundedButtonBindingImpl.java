package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import test.hcesdk.mpay.databinding.DataBindingComponent;

public class ViewBlackRoundedButtonBindingImpl extends ViewBlackRoundedButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because the only slot is the root.
        sViewsWithIds = null;
    }

    public ViewBlackRoundedButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the button is the root itself, bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBlackRoundedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        button.setTag(null);
        u(root);
        invalidateAll();
    }

    /**
     * Only clears the dirty bits. No view property is set here.
     */
    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
        // Assigns rather than ORs, so the flags become exactly 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
