/*
 * Binds the one-time-password login layout to the data binding runtime. mapBindings fills a
 * nine-slot array with the root and eight id-tagged views. The private constructor casts each slot
 * into the superclass fields. No variables or fields are bound, so the dirty flag only records a
 * pending pass, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginOtpActivityLayoutBindingImpl extends LoginOtpActivityLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the eight ids fill slots 1 to 8, for example R.id.button at 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.loginSendOtpFragmentContainer, 3);
        sViewsWithIds.put(R.id.bottomButtonFrame, 4);
        sViewsWithIds.put(R.id.bottomFrame, 5);
        sViewsWithIds.put(R.id.button_shadow_view, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.loading_animation_view, 8);
    }
    /**
     * All bits set, so a pass is reported pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public LoginOtpActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginOtpActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomButtonFrame comes first but reads slot 4, because arguments follow superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALLoginTitle) bindings[1]
            );
        // Removes the marker tag from the root, which is slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Last step, so the first scheduled pass runs on a fully assigned binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resetting the flag is the entire pass, since there are no expressions.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass after leaving the lock.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case applies and the result is false.
        switch (localFieldId) {
        }
        return false;
    }
}
