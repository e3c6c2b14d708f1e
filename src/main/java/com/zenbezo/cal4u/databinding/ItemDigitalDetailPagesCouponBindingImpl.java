/*
 * Builds the coupon-row binding. mapBindings fills three slots: the ConstraintLayout root, the
 * icon and the description. The private constructor passes slots 2 and 1 to the base class and
 * keeps slot 0 here as rootLayout. The binding then invalidates itself, and later passes only
 * clear dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesCouponBindingImpl extends ItemDigitalDetailPagesCouponBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the icon and slot 2 the description; with the root that makes three slots.
        sViewsWithIds.put(R.id.coupon_icon, 1);
        sViewsWithIds.put(R.id.coupon_decription, 2);
    }

    /**
     * The root from slot 0, which the base class does not expose.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ItemDigitalDetailPagesCouponBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemDigitalDetailPagesCouponBindingImpl(DataBindingComponent component, View view, Object[] object) {
        // Description first, then icon, to match the base constructor's parameter order.
        super(component, view, 0,
                (TextView) object[2],
                (ImageView) object[1]
        );

        // Nonzero at once; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) object[0];
        // Clears the root's tag after mapping.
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
            // Marks the binding pending and asks for a rebind.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are set from data here, so clearing the flag is the whole pass.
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
