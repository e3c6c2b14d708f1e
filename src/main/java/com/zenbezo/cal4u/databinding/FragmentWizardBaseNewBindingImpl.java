/*
 * Builds FragmentWizardBaseNewBinding from an inflated view tree. The public constructor maps the
 * tree into a ten-slot array using the id table, and the private one casts each slot into the
 * superclass's positional parameters. It then clears the root's mapping tag, attaches itself to
 * root and marks itself dirty. No variables or observed fields exist, so the rebind cycle only
 * sets and clears mDirtyFlags under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Index 0 is mainRoot; indexes 1 to 9 come from the id table, and the casts in the private
 * constructor must agree with it.
 */
public class FragmentWizardBaseNewBindingImpl extends FragmentWizardBaseNewBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.bottomButtonFrame, 2);
        sViewsWithIds.put(R.id.bottomFrame, 3);
        sViewsWithIds.put(R.id.underlinedTextAboveMainButton, 4);
        sViewsWithIds.put(R.id.button_shadow_view, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.second_shadow_view, 7);
        sViewsWithIds.put(R.id.underButtonText, 8);
        sViewsWithIds.put(R.id.wizardHeader, 9);
    }

    public FragmentWizardBaseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBaseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which is why onFieldChange has no cases.
        // Example: containerView, the fifth view parameter, receives bindings[1], the view with
        // R.id.containerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x1; field initializers run after super
        // returns and before this body.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it, so a
        // write from another thread is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared; no view is written during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No id has a case, so every reported change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
