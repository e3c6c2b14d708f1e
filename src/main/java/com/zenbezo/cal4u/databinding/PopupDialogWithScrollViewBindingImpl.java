/*
 * Maps the views of a scrollable popup dialog into typed fields and tracks a single dirty bit that
 * drives no view updates. The public constructor lets mapBindings fill a ten-slot array from the
 * view tree. The private constructor casts those slots into the superclass fields. invalidateAll
 * then requests a rebind whose executeBindings only clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class PopupDialogWithScrollViewBindingImpl extends PopupDialogWithScrollViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index. Slot 0 is the root, so the ids start at 1, and a
     * repeated id would overwrite its earlier slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_close_button, 1);
        sViewsWithIds.put(R.id.popup_icon, 2);
        sViewsWithIds.put(R.id.popup_title, 3);
        sViewsWithIds.put(R.id.popup_content, 4);
        sViewsWithIds.put(R.id.popup_extra_content, 5);
        sViewsWithIds.put(R.id.top_underlined_button_layout, 6);
        sViewsWithIds.put(R.id.shadow_view2, 7);
        sViewsWithIds.put(R.id.popup_confirmButton, 8);
        sViewsWithIds.put(R.id.bottom_underlined_button_layout, 9);
    }

    public PopupDialogWithScrollViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the nine ids plus the root, and it must stay above the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupDialogWithScrollViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: slot 9 comes first, then
        // slot 0, the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[6]
            );
        // Slot 0 is referenced here as rootLayout; its tag is cleared after mapping, before
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, so construction ends with mDirtyFlags at
        // 1 and a rebind pending.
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
