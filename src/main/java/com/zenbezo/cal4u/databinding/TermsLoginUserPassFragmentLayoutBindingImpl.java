/*
 * Fills the user name and password login binding from an inflated view tree and tracks only
 * whether its initial rebind is pending. The public constructor collects eleven slots with
 * mapBindings and viewIdMap. The private constructor casts slots 1 to 10 into the parent's fields
 * and keeps slot 0 as its own ConstraintLayout root. The root is untagged, retagged with this
 * binding, and invalidateAll schedules one pass. That pass, like later ones, only clears
 * dirtyFlags, because the layout binds no data.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TermsLoginUserPassFragmentLayoutBindingImpl extends TermsLoginUserPassFragmentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps child ids to array slots starting at 1, because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.loginTermsTitle, 2);
        viewIdMap.put(R.id.loginFields, 3);
        // Worked example: loginFieldUserNameEditText maps to 4 and becomes userNameEditText, while
        // loginFieldPasswordEditText maps to 5 and becomes passwordEditText, though
        // passwordEditText is the earlier parameter.
        viewIdMap.put(R.id.loginFieldUserNameEditText, 4);
        viewIdMap.put(R.id.loginFieldPasswordEditText, 5);
        viewIdMap.put(R.id.loginForgotPassword, 6);
        viewIdMap.put(R.id.loginConfirmButtonErrorLayout, 7);
        viewIdMap.put(R.id.loginConfirmButtonErrorText, 8);
        viewIdMap.put(R.id.loginFieldErrorIcon, 9);
        // The confirm button takes slot 10 and is passed first, as the parent's sendButton.
        viewIdMap.put(R.id.loginConfirmButton, 10);
    }
    /**
     * All bits set, so a rebind is reported pending from the start.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TermsLoginUserPassFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in viewIdMap; the count has to track the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private TermsLoginUserPassFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags to 1 and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only clears the flag.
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
        // No variables exist; any id is accepted without effect and true is returned.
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
