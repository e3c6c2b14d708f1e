/*
 * Binds the biometric settings row layout. Three view ids take slots 1 to 3 and the root
 * LinearLayout takes slot 0 of a four-slot array filled by mapBindings. The private constructor
 * casts each slot into the base fields. With no variables, only a dirty flag is kept: set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemSettingsBiometricBindingImpl extends ItemSettingsBiometricBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch is slot 1, the title slot 2 and the description slot 3.
        sViewsWithIds.put(R.id.switch_fingerprint, 1);
        sViewsWithIds.put(R.id.item_fingerprint_setting_title, 2);
        sViewsWithIds.put(R.id.item_fingerprint_setting_desc, 3);
    }

    public ItemSettingsBiometricBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is slot 0 plus three ids, one past the largest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBiometricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order becomes parameter order here: 0 (root), 3 (description), 2 (title), 1
        // (switch).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // Removes the root marker tag. The next line stores this binding on the root in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no variables are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observed fields, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
