/*
 * Binds a layout that is a root LinearLayout alone. viewIds is null, so mapBindings returns a
 * one-slot array holding the root, which becomes rootLayout. The binding has no values to apply;
 * dirtyFlags only records whether invalidateAll has queued a pass that executeBindings has not yet
 * run.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class PieChartDrawViewLayoutBindingImpl extends PieChartDrawViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at creation, so work counts as pending before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public PieChartDrawViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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


    private PieChartDrawViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        super(bindingComponent, root, 0
        );
        // The cast requires the root view to be a LinearLayout, or construction fails with
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass through requestRebind.
        invalidateAll();
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observable to dispatch on.
        switch (localFieldId) {
        }
        return false;
    }
}
