/*
 * Fills the user-id login binding from an inflated view tree and tracks only whether its initial
 * rebind is pending. The public constructor runs mapBindings with a twelve-slot array, and the
 * private one casts slots into the parent's eleven view parameters. It then keeps slot 0 as its
 * own ConstraintLayout root. After the root is untagged and retagged with this binding,
 * invalidateAll schedules one pass that only clears dirtyFlags. Variables and field changes have
 * no effect, as the layout binds no data.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TermsLoginUserIdFragmentLayoutBindingImpl extends TermsLoginUserIdFragmentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each child id its slot; slot 0 is the root, which is found without an entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // mainLayout takes slot 1 and becomes the parent's mainLayout field, while slot 0 becomes
        // rootLayout below.
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.loginTermsTitle, 2);
        viewIdMap.put(R.id.loginFields, 3);
        viewIdMap.put(R.id.loginFieldUserIdEditText, 4);
        // Worked example: loginFieldDigitsEditText maps to 5, and bindings[5] is cast to
        // CALLoginDigitsEditText and passed first, as digitsEditText.
        viewIdMap.put(R.id.loginFieldDigitsEditText, 5);
        viewIdMap.put(R.id.loginSendOtpButtonErrorLayout, 6);
        viewIdMap.put(R.id.loginSendOtpButtonErrorText, 7);
        viewIdMap.put(R.id.loginFieldErrorIcon, 8);
        viewIdMap.put(R.id.loginTypeSelectionView, 9);
        viewIdMap.put(R.id.loginSendOtpButtonShadow, 10);
        viewIdMap.put(R.id.loginSendOtpButton, 11);
    }
    /**
     * All bits set so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TermsLoginUserIdFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids in viewIdMap; adding an id needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private TermsLoginUserIdFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so one executeBindings pass follows
        // construction.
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
        // No variables exist here; any id is accepted and ignored, and true comes back in every
        // case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
