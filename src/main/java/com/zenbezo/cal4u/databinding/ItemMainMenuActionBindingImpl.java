/*
 * Concrete binding for the main menu action item. The static block assigns four view ids to slots
 * 1 to 4. The constructor asks mapBindings for a 5-slot array and passes the slots to the base
 * class, with slot 0, the root, becoming the root field. No variables or observable fields exist,
 * so dirtyFlags alone tracks whether a rebind is pending. It is set by the constructor and
 * invalidateAll and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView;

import androidx.databinding.DataBindingComponent;

public class ItemMainMenuActionBindingImpl extends ItemMainMenuActionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each id maps to a slot in the array from mapBindings. Slot 0 is the root, which needs no
        // entry here.
        viewIdMap.put(R.id.menu_item_notification_badge, 1);
        viewIdMap.put(R.id.label, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.badgeTv, 4);
    }
    public long dirtyFlags;

    public ItemMainMenuActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four mapped ids, one more than the highest index in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemMainMenuActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order. For example, R.id.badgeTv maps to 4, so
        // bindings[4] becomes badgeTv, and bindings[0], the root, becomes the base field root. The
        // root must therefore be a ConstraintLayout.
        super(bindingComponent, root, 0, (CALMenuTextView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (CALMenuTextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // this.root is the ConstraintLayout field and its tag is cleared. The plain root on the
        // next line is the constructor's View parameter, which setRootTag marks with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the fields and root tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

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
