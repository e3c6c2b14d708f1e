/*
 * Binds the credit-frame comment layout, which has no variables. mapBindings fills a three-slot
 * array with the comment at slot 1, the info icon at slot 2 and the LinearLayout root at slot 0,
 * which the private constructor keeps as rootLayout. dirtyFlags tracks a pending rebind:
 * invalidateAll sets it and requests one, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCreditFrameInfoCommentBindingImpl extends ItemCreditFrameInfoCommentBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.info_icon, 2);
    }

    /**
     * -1 sets every bit, so the binding reads as pending before its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemCreditFrameInfoCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private ItemCreditFrameInfoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (CALCustomTextView) objects[1], (ImageView) objects[2]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Placed after the constructor but still a blank final field, assigned exactly once there from
     * slot 0.
     */
    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
}
