/*
 * Binds the card item layout, which has no variables. Construction maps the view tree into a
 * three-slot array, assigns its views and marks the binding dirty. One dirtyFlags value drives the
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

import androidx.databinding.DataBindingComponent;

public class ItemCardViewBindingImpl extends ItemCardViewBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Gives each bound view id its array slot; slot 0 is kept for the root, so these ids take
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_custom_view, 1);
        sViewsWithIds.put(R.id.selected_marker, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so a new binding counts as pending until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public ItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (CALCardDisplayViewSmall) objects[1], (ImageView) objects[2]);
        rootLayout = (LinearLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
