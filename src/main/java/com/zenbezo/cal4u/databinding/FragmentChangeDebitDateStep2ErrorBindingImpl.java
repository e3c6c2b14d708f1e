/*
 * Finds the debit-date step-two error views and feeds them, cast, to the abstract binding. The id
 * table gives each view a slot, mapBindings fills the slot array with the root scroll view in slot
 * 0, and the private constructor forwards the slots in parameter order. It then stores this
 * binding on the root and marks it dirty. The only state is a dirty flag under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentChangeDebitDateStep2ErrorBindingImpl extends FragmentChangeDebitDateStep2ErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        // The id text_title_p1 fills slot 2, which becomes titleTextPart1.
        sViewsWithIds.put(R.id.text_title_p1, 2);
        sViewsWithIds.put(R.id.card_display_view, 3);
        sViewsWithIds.put(R.id.debit_error_comment, 4);
        sViewsWithIds.put(R.id.linkContainer, 5);
    }

    public FragmentChangeDebitDateStep2ErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDebitDateStep2ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 3 comes first as cardDisplayView, and the
        // root in slot 0 is passed fifth as scrollView.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the scroll view, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so a pass is pending after construction.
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
            // Resets the flag to 0 and writes nothing to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch; field changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }
}
