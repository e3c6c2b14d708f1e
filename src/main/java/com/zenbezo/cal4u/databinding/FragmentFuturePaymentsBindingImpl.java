/*
 * Finds the future-payments layout's container and scroll root and passes them to
 * FragmentFuturePaymentsBinding. sViewsWithIds puts the container in slot 1, mapBindings fills a
 * two-slot array with the root in slot 0, and the private constructor casts both slots. With no
 * variables, the binding is pending only between construction and the first executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentFuturePaymentsBindingImpl extends FragmentFuturePaymentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id in slot 1 plus the root in slot 0 gives the array size of 2.
        sViewsWithIds.put(R.id.container, 1);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentFuturePaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFuturePaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container comes from slot 1, and rootScrollView is the root in slot 0, cast to
        // NestedScrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the layout tag that marked the root for mapBindings.
        this.rootScrollView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1. Any non-zero value is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
