/*
 * Builds the month-row binding. mapBindings fills five slots: the ConstraintLayout root, then
 * guideline, month, comments and bottom_shadow_view. The private constructor passes slots 4, 3, 1
 * and 2 to the base class and keeps slot 0 as rootLayout. It then invalidates itself, and each
 * later pass only clears dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesMonthBindingImpl extends ItemDigitalDetailPagesMonthBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root, which gives the five slots
        // requested below.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.month, 2);
        sViewsWithIds.put(R.id.comments, 3);
        sViewsWithIds.put(R.id.bottom_shadow_view, 4);
    }

    /**
     * The root from slot 0, which the base class does not expose.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ItemDigitalDetailPagesMonthBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemDigitalDetailPagesMonthBindingImpl(DataBindingComponent component, View view, Object[] object) {
        // Slot 4 becomes bottomShadowView, 3 commentsContainer, 1 guideline and 2 monthText.
        super(component, view, 0,
                (View) object[4],
                (LinearLayout) object[3],
                (Guideline) object[1],
                (TextView) object[2]
        );


        // Nonzero at once; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) object[0];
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
            // hasPendingBindings reports true until executeBindings zeroes this.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under this object's lock, the same one hasPendingBindings reads under.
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
