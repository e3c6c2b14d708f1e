/*
 * Finds the three views of the confirmation layout and hands them to
 * FragmentExchangeElalPointsConfirmBinding. sViewsWithIds gives lastStepView slot 1 and bodyText
 * slot 2, mapBindings fills a three-slot array with the root in slot 0, and the private
 * constructor casts the slots into the fields. With no variables, the binding is dirty only
 * between construction and the first executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentExchangeElalPointsConfirmBindingImpl extends FragmentExchangeElalPointsConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids at slots 1 and 2 plus the root at slot 0 give the array size of 3 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastStepView, 1);
        sViewsWithIds.put(R.id.bodyText, 2);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentExchangeElalPointsConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeElalPointsConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bodyText is the first argument but comes from slot 2. lastStepView comes from slot 1,
        // and rootLayout is the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag once mapBindings no longer needs it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later retrieval.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the initial -1. Either value keeps hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
