/*
 * Creates the bottom list item binding. mapBindings walks the view into ten slots, and the private
 * constructor casts nine of them into the base-class fields and keeps slot 0 as the FrameLayout
 * root. The binding then invalidates itself. Nothing is bound, so each later pass only clears
 * dirtyFlags under this object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesBottomRecyclerBindingImpl extends ItemDigitalDetailPagesBottomRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9; with the root in slot 0 that makes the ten slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_and_digital_sheets, 1);
        sViewsWithIds.put(R.id.card_custom_view, 2);
        sViewsWithIds.put(R.id.date_layout, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.year, 5);
        sViewsWithIds.put(R.id.card_digital_pages_title, 6);
        sViewsWithIds.put(R.id.digital_pages_title, 7);
        sViewsWithIds.put(R.id.digital_pages_icon, 8);
        sViewsWithIds.put(R.id.discount_and_coupon_container, 9);
    }

    /**
     * The outer FrameLayout from slot 0, which the base class does not expose.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public ItemDigitalDetailPagesBottomRecyclerBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemDigitalDetailPagesBottomRecyclerBindingImpl(DataBindingComponent component, View view, Object[] object) {
        // Slot 6 (card_digital_pages_title) becomes titleLayout and slot 7 (digital_pages_title)
        // becomes cardDigitalPagesTitle, so the fields follow the constructor parameters rather
        // than the ids. Slots 1, 2, 3, 8 and 9 fill the sheets, card, date, icon and container
        // fields, and slots 4 and 5 fill month and year.
        super(component, view, 0,
                (CALCardDisplayViewSmall) object[2],
                (LinearLayout) object[6],
                (ConstraintLayout) object[1],
                (ConstraintLayout) object[3],
                (ImageView) object[8],
                (TextView) object[7],
                (LinearLayout) object[9],
                (TextView) object[4],
                (TextView) object[5]
        );

        // Nonzero at once; invalidateAll below sets it to 1 and requests a rebind.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) object[0];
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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock that hasPendingBindings reads it with.
        synchronized (this) {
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
