/*
 * Connects the send-OTP layout to LoginSendOtpFragmentLayoutBinding. mapBindings fills a 7-slot
 * array from the view tree, and the private constructor casts each slot into the superclass's view
 * fields. The dirty-flag methods only record that a rebind is pending, since there are no
 * expressions or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginSendOtpFragmentLayoutBindingImpl extends LoginSendOtpFragmentLayoutBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 take the six listed ids; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginSendOtpTitle, 1);
        sViewsWithIds.put(R.id.loginSendOtpEditText, 2);
        sViewsWithIds.put(R.id.loginSendOtpButtonShadow, 3);
        sViewsWithIds.put(R.id.loginSendOtpButton, 4);
        sViewsWithIds.put(R.id.loginSendOtpNoOtp, 5);
        sViewsWithIds.put(R.id.loginSendOtpWrongNumberNote, 6);
    }
    public long mDirtyFlags = -1L;

    public LoginSendOtpFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginSendOtpFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.loginSendOtpButton maps to slot 4, so bindings[4] is cast to Button and
        // stored as loginSendOtpButton. The root at slot 0 becomes rootLayout and must be a
        // LinearLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the root view here, so its tag is cleared before setRootTag replaces it
        // with the link to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags to clean.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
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
