/*
 * Binds the credit-frame card row layout, which has no variables. mapBindings fills a six-slot
 * array with the root at slot 0 and five views at slots 1 to 5. The private constructor reorders
 * those slots into the parent's parameter order and keeps the root as rootLayout. dirtyFlags holds
 * the pending-rebind mark that invalidateAll sets and executeBindings clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCreditFrameInfoFrameLevelCardBindingImpl extends ItemCreditFrameInfoFrameLevelCardBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_description_text, 1);
        sViewsWithIds.put(R.id.owner_name, 2);
        sViewsWithIds.put(R.id.amount_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.blockCardAlertContainer, 5);
    }

    public long dirtyFlags = -1L;

    public ItemCreditFrameInfoFrameLevelCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is one root slot plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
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

    private ItemCreditFrameInfoFrameLevelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots map to parameters as follows: amount 3, alert container 5, description 1, card 4,
        // owner name 2. Reordering sViewsWithIds means updating these indices too.
        super(bindingComponent, root, 0, (CALCustomAmountTextView) objects[3], (FrameLayout) objects[5], (TextView) objects[1], (CALCardDisplayViewSmall) objects[4], (TextView) objects[2]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Declared after the constructor, yet a blank final field assigned once there from slot 0.
     */
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts nothing into the binding and still returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
