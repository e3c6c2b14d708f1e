/*
 * Connects an inflated view tree to FragmentKycWelcomeBinding. The public constructor maps four
 * slots, and the private one casts each slot into the base constructor's order. No variables or
 * expressions exist, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycWelcomeBindingImpl extends FragmentKycWelcomeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.cardDisplayView maps to 3, so bindings[3] becomes the cardDisplayView field, which is
     * passed first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.cardDisplayView, 3);
    }

    public FragmentKycWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKycWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters; slot 3 comes first and slot 0, the root, comes
        // second as scrollView.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the root's mapping tag; setRootTag then stores this binding there.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
