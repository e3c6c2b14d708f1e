/*
 * Binds the quick info settings row layout. Nine view ids take slots 1 to 9, and mapBindings fills
 * a ten-slot array with the root LinearLayout at slot 0. The private constructor casts the slots
 * into the ten base class fields in parameter order. With no variables declared, a dirty flag
 * alone tracks pending rebinds: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemSettingsQuickInfoBindingImpl extends ItemSettingsQuickInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from the switch at 1 to the more-details container at 9.
        sViewsWithIds.put(R.id.switch_quick_info_toggle, 1);
        sViewsWithIds.put(R.id.item_quick_info_setting_title, 2);
        sViewsWithIds.put(R.id.item_quick_info_setting_desc, 3);
        sViewsWithIds.put(R.id.item_quick_info_setting_more_details_button_layout, 4);
        sViewsWithIds.put(R.id.item_quick_info_setting_more_details_button_icon, 5);
        sViewsWithIds.put(R.id.item_quick_info_setting_more_details_button, 6);
        sViewsWithIds.put(R.id.quick_info_more_details_layout, 7);
        sViewsWithIds.put(R.id.quick_info_more_details_header, 8);
        sViewsWithIds.put(R.id.quick_info_more_details_container, 9);
    }

    public ItemSettingsQuickInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is slot 0 plus nine ids, one past the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSettingsQuickInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: 3, 6, 5, 4, 2, then 0 for rootLayout, then 9,
        // 8, 7 and finally 1 for the switch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // rootLayout is slot 0. Its marker tag is cleared and this binding is attached to the root
        // next.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones initial value, and schedules the first
        // executeBindings.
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
            // A nonzero flag means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views change; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
