/*
 * Binds the settings action row layout. Four view ids map to slots 1 to 4, and mapBindings fills a
 * five-slot array with the root FrameLayout at slot 0. The private constructor casts those slots
 * into the base class fields. No variables are declared, so the dirty flag only records that a
 * rebind was requested, from invalidateAll until executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemSettingsActionBindingImpl extends ItemSettingsActionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title takes slot 1 and badge slot 2. The base constructor still receives the badge
        // first.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.badgeTv, 2);
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public ItemSettingsActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is slot 0 plus four ids, one past the largest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (badge), slot 0 (root FrameLayout), then slots 4, 3 and 1, matching the
        // base parameter order.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView) bindings[1]
            );
        // The root FrameLayout was slot 0. Clearing its tag removes the marker mapBindings used.
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first executeBindings.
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
            // A nonzero flag means invalidateAll ran and executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, since there are no variables. Clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields this switch never matches, and no change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
