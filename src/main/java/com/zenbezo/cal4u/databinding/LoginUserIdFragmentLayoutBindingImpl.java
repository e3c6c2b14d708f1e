/*
 * Binds the user-id login layout to LoginUserIdFragmentLayoutBinding. mapBindings fills 13 slots
 * from the view tree using sViewsWithIds, and the private constructor casts slots 1 to 12 into the
 * superclass fields. The root at slot 0 has no superclass field and is kept here as mboundView0.
 * The remaining methods only manage a dirty flag, because the layout has no binding expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginUserIdFragmentLayoutBindingImpl extends LoginUserIdFragmentLayoutBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mainLayout sits at slot 1, a child of the root, not the root itself.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.loginFields, 2);
        sViewsWithIds.put(R.id.loginFieldUserIdEditText, 3);
        sViewsWithIds.put(R.id.loginFieldDigitsEditText, 4);
        sViewsWithIds.put(R.id.loginSendOtpButtonErrorLayout, 5);
        sViewsWithIds.put(R.id.loginSendOtpButtonErrorText, 6);
        sViewsWithIds.put(R.id.loginFieldErrorIcon, 7);
        sViewsWithIds.put(R.id.loginTypeSelectionView, 8);
        sViewsWithIds.put(R.id.loginSendOtpButtonShadow, 9);
        sViewsWithIds.put(R.id.loginSendOtpButton, 10);
        sViewsWithIds.put(R.id.loginOtpPhoneCallLayout, 11);
        sViewsWithIds.put(R.id.loginOtpPhoneCallText, 12);
    }
    public long mDirtyFlags = -1L;
    /**
     * Holds the root ConstraintLayout, since the superclass declares no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginUserIdFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginUserIdFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.loginSendOtpButtonErrorLayout maps to slot 5, so bindings[5] is passed
        // eighth and ends up in the superclass field loginFieldErrorLayout. A slot whose view has
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root; if it is not a ConstraintLayout, this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so that setRootTag can attach this binding to it;
        // invalidateAll comes last so the rebind sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags.
            mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then asks the library to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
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
