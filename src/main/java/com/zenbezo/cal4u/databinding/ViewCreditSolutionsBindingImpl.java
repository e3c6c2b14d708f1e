/*
 * Binds the credit-solutions layout. Two ids are mapped to slots 1 and 2, the root fills slot 0,
 * and the three slots are cast into the parent's fields. There are no variables, so the state is a
 * dirty flag that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditSolutionsBindingImpl extends ViewCreditSolutionsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardsContainer takes slot 1 and description takes slot 2; the root scroll view needs no
        // entry.
        sViewsWithIds.put(R.id.cardsContainer, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    /**
     * -1 marks the binding pending until the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewCreditSolutionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCreditSolutionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to CALScrollView, so the layout's root element has to be that type or
        // construction throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same monitor as hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
}
