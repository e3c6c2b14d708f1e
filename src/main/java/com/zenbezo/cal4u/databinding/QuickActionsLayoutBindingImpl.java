/*
 * Binds the quick-actions strip. mapBindings fills a five-slot array, the private constructor
 * casts the slots into the five superclass parameters, and invalidateAll requests a rebind whose
 * executeBindings only clears the dirty flag. No variables or observed fields exist.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class QuickActionsLayoutBindingImpl extends QuickActionsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots are white_layout 1, the scroll view container 2, the scroll view 3 and
     * actions_layout 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_layout, 1);
        sViewsWithIds.put(R.id.actions_layout_horizontal_scroll_view_container, 2);
        sViewsWithIds.put(R.id.actions_layout_horizontal_scroll_view, 3);
        sViewsWithIds.put(R.id.actions_layout, 4);
    }

    public QuickActionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuickActionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed as rootLayout and so becomes both
        // lowerLayout and secondarySection. Slot 1 becomes both upperLayout and primarySection.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the root's tag through lowerLayout, which holds slot 0, and then setRootTag
        // stores this binding on root.
        this.lowerLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 1 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
