/*
 * Creates the card-row binding from an inflated view. mapBindings collects four slots: the root
 * plus the views with ids card, title and comments. The private constructor casts them into the
 * base-class fields, and the binding marks itself dirty at the end. It holds no variables, so
 * executeBindings only sets dirtyFlags back to zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesCardViewLayoutBindingImpl extends ItemDigitalDetailPagesCardViewLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.comments, 3);
    }

    public long dirtyFlags;

    public ItemDigitalDetailPagesCardViewLayoutBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemDigitalDetailPagesCardViewLayoutBindingImpl(DataBindingComponent component, View view, Object[] object) {
        // Slot 1 is the card, 3 the comments container, 0 the root ConstraintLayout and 2 the
        // title, in the base constructor's parameter order.
        super(component, view, 0,
                (CALCardDisplayViewSmall) object[1],
                (LinearLayout) object[3],
                (ConstraintLayout) object[0],
                (TextView) object[2]
        );


        // Nonzero at once; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;

        // rootLayout is the base-class field filled from slot 0, so this clears the root view's
        // tag.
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
            // hasPendingBindings reports true while this is nonzero.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no expressions are bound.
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
