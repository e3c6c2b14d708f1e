/*
 * Locates the debit-date step-three views and passes them, cast, to the abstract binding's fields.
 * The id table gives each view a slot, mapBindings fills the array with the root in slot 0, and
 * the private constructor forwards slots in parameter order. It then stores this binding on the
 * root and marks it dirty. A dirty flag under the instance lock is the only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentChangeDebitDateStep3BindingImpl extends FragmentChangeDebitDateStep3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_step_view, 1);
        // Slots 2 and 3 become bodyPart1Text and bodyPart2Text.
        sViewsWithIds.put(R.id.text_body_part_1, 2);
        sViewsWithIds.put(R.id.text_body_part_2, 3);
        sViewsWithIds.put(R.id.changeAnotherCardLinkContainer, 4);
        sViewsWithIds.put(R.id.arrowIcon, 5);
    }

    public FragmentChangeDebitDateStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDebitDateStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order: slot 5 (arrowIcon) first, then slot 4, slot 1, the
        // root in slot 0, and slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings is true until executeBindings.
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
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
