/*
 * Wraps a view tree made of a root ConstraintLayout, two image views and two text views, and
 * passes each found view to the MarketingStripViewBinding constructor. No values are bound into
 * the views. dirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class MarketingStripViewBindingImpl extends MarketingStripViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work before its first
     * pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each child view id to its slot in the bindings array, leaving slot 0 for the root
        // view.
        viewIds = new SparseIntArray();
        viewIds.put(com.zenbezo.cal4u.R.id.background, 1);
        viewIds.put(com.zenbezo.cal4u.R.id.close_btn, 2);
        viewIds.put(R.id.header, 3);
        viewIds.put(com.zenbezo.cal4u.R.id.text, 4);
    }

    public MarketingStripViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    private MarketingStripViewBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );

        // Clears the plain tag on rootLayout before setRootTag records this binding on the root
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
