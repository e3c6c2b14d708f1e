/*
 * Binds the new-password form layout to the data binding runtime and supplies the fifteen views
 * declared by LoginNewPasswordFragmentLayoutBinding. mapBindings fills a fifteen-slot array: the
 * root at slot 0 and fourteen id-tagged views at slots 1 to 14. The private constructor casts each
 * slot to its view type and passes it on in superclass parameter order. No variables are bound, so
 * the binding pass only clears the shared dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginNewPasswordFragmentLayoutBindingImpl extends LoginNewPasswordFragmentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order listed here, for example R.id.loginNewPasswordOldPassEditText at 3
     * and R.id.loginNewPasswordButton at 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginNewPasswordTitle, 1);
        sViewsWithIds.put(R.id.loginNewPasswordSubtitle, 2);
        sViewsWithIds.put(R.id.loginNewPasswordOldPassEditText, 3);
        sViewsWithIds.put(R.id.loginNewPasswordForgotPassTextLink, 4);
        sViewsWithIds.put(R.id.loginNewPasswordNewPassEditText, 5);
        sViewsWithIds.put(R.id.loginNewPasswordNewPassSecEditText, 6);
        sViewsWithIds.put(R.id.loginFieldErrorLayout, 7);
        sViewsWithIds.put(R.id.loginFieldTextErrorLayout, 8);
        sViewsWithIds.put(R.id.loginFieldErrorText, 9);
        sViewsWithIds.put(R.id.loginFieldErrorIcon, 10);
        sViewsWithIds.put(R.id.loginFieldErrorContainerLayout, 11);
        sViewsWithIds.put(R.id.loginFieldErrorContainer, 12);
        sViewsWithIds.put(R.id.loginNewPasswordButton, 13);
        sViewsWithIds.put(R.id.loginNewPasswordIdLink, 14);
    }
    /**
     * -1L marks the binding as pending from construction until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    public LoginNewPasswordFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginNewPasswordFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument reads slot 12, loginFieldErrorContainer, and the last reads slot 0,
        // the root, because arguments follow the superclass's field-name order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.CALLinkView) bindings[14]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Slot 0 is the root, so this clears the marker tag that mapBindings found on it.
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Placed after every assignment so the scheduled first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing bound, resetting the flag completes the pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, unlike the initial -1L; either value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the lock is not held while a pass is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that executeBindings and invalidateAll use.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables; returns true whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no cases and a false result every time.
        switch (localFieldId) {
        }
        return false;
    }
}
