/*
 * Binds a push-approval popup layout to its typed fields and keeps a dirty bit that never sets any
 * view. mapBindings walks the inflated tree into a ten-slot array indexed through sViewsWithIds.
 * The private constructor casts the slots into the superclass fields and keeps the root
 * ConstraintLayout as mboundView0. invalidateAll then requests a rebind whose executeBindings only
 * clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class PushApprovalPopupScreenLayoutBindingImpl extends PushApprovalPopupScreenLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: R.id.fragment_top_bg maps to 3, so bindings[3] becomes topBackground, and
     * R.id.constraintLayout3 maps to 1 and becomes contentLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.exit_button, 2);
        sViewsWithIds.put(R.id.fragment_top_bg, 3);
        sViewsWithIds.put(R.id.fragment_top_icon, 4);
        sViewsWithIds.put(R.id.popup_title, 5);
        sViewsWithIds.put(R.id.popup_text, 6);
        sViewsWithIds.put(R.id.approveButtonShadow, 7);
        sViewsWithIds.put(R.id.approveButton, 8);
        sViewsWithIds.put(R.id.decline_button, 9);
    }
    /**
     * Slot 0 is the root ConstraintLayout; it has no entry in sViewsWithIds.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PushApprovalPopupScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PushApprovalPopupScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // popupText takes slot 6 and popupTitle takes slot 5; both are CALCustomTextView, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; any nonzero value makes
                // hasPendingBindings report true.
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
        // Nothing to bind; only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and value without storing anything.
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
