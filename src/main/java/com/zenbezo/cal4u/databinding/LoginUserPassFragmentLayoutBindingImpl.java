/*
 * Connects the user-name and password login layout to LoginUserPassFragmentLayoutBinding.
 * mapBindings fills 11 slots from the inflated tree, and the private constructor casts slots 1 to
 * 10 into superclass fields. The root ConstraintLayout at slot 0 is kept locally as mboundView0.
 * Afterwards the class tracks one dirty bit and never evaluates an expression.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginUserPassFragmentLayoutBindingImpl extends LoginUserPassFragmentLayoutBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.loginFields, 2);
        sViewsWithIds.put(R.id.loginFieldUserNameEditText, 3);
        sViewsWithIds.put(R.id.loginFieldPasswordEditText, 4);
        sViewsWithIds.put(R.id.loginForgotPassword, 5);
        sViewsWithIds.put(R.id.loginConfirmButtonErrorLayout, 6);
        sViewsWithIds.put(R.id.loginConfirmButtonErrorText, 7);
        sViewsWithIds.put(R.id.loginFieldErrorIcon, 8);
        sViewsWithIds.put(R.id.loginConfirmButtonShadow, 9);
        sViewsWithIds.put(R.id.loginConfirmButton, 10);
    }
    /**
     * Every bit set marks the binding dirty until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the root view, which the superclass has no field for.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginUserPassFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginUserPassFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.loginForgotPassword maps to slot 5, so bindings[5] is cast to TextView,
        // passed ninth and stored as loginForgotPassword.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root and must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapBindings has used it. setRootTag then links the root to this
        // binding, and invalidateAll requests the first rebind once all fields exist.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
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
