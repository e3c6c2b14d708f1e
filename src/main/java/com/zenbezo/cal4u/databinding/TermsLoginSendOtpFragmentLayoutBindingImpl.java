/*
 * Fills the send-OTP screen binding from an inflated view tree and keeps only a flag saying
 * whether the one initial rebind is still pending. The public constructor collects seven views
 * through mapBindings using viewIdMap, and the private one casts each slot into the parent's
 * constructor. The root is then untagged and retagged with this binding, and invalidateAll
 * schedules the first pass. No variables or observable fields exist, so later calls change nothing
 * but the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TermsLoginSendOtpFragmentLayoutBindingImpl extends TermsLoginSendOtpFragmentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers are positions in the bindings array, not argument positions:
        // loginSendOtpButton maps to 4, which the private constructor casts to Button and passes
        // first, as sendOtpButton.
        viewIdMap.put(R.id.loginSendOtpTitle, 1);
        viewIdMap.put(R.id.loginSendOtpEditText, 2);
        viewIdMap.put(R.id.loginSendOtpButtonShadow, 3);
        viewIdMap.put(R.id.loginSendOtpButton, 4);
        viewIdMap.put(R.id.loginSendOtpNoOtp, 5);
        viewIdMap.put(R.id.loginSendOtpWrongNumberNote, 6);
    }
    /**
     * Starts with every bit set so a pending rebind is reported before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public TermsLoginSendOtpFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private TermsLoginSendOtpFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout here is the parent's field, assigned inside super, so the tag can only be
        // cleared after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings later sets it back to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist on this binding; any id and value is accepted, nothing is stored, and
        // true is returned in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
