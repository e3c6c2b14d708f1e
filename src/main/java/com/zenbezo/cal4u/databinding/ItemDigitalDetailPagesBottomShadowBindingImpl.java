/*
 * Builds the bottom-shadow binding. mapBindings fills two slots: slot 0 is the LinearLayout root,
 * and slot 1 is the view with id months_top_shadow, which becomes the base class's shadowView. The
 * binding then invalidates itself. It binds nothing, so dirtyFlags is its only state and
 * executeBindings just clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesBottomShadowBindingImpl extends ItemDigitalDetailPagesBottomShadowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.months_top_shadow, 1);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ItemDigitalDetailPagesBottomShadowBindingImpl(DataBindingComponent component, View view) {
        // Two slots: the root and the one shadow view.
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemDigitalDetailPagesBottomShadowBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] object
    ) {
        super(
                component,
                view,
                0,
                (View) object[1]);

        // Nonzero at once; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) object[0];
        // Clears the root's tag once it is held in rootLayout.
        this.rootLayout.setTag(null);


        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this is the whole bind pass.
            dirtyFlags = 0;
        }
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
