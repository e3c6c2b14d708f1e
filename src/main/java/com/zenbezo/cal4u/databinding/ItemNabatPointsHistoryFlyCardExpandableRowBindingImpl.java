/*
 * Builds the fly-card row binding. The static table gives slots 1 to 7 to the seven child ids, and
 * mapBindings fills an eight-slot array with the root LinearLayout at slot 0. The private
 * constructor casts the slots into the parent's parameter order. rowLayout serves as the root
 * field, so its tag is cleared before setRootTag. The layout binds no variables, so
 * executeBindings only clears the dirty flags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemNabatPointsHistoryFlyCardExpandableRowBindingImpl extends ItemNabatPointsHistoryFlyCardExpandableRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row, 1);
        sViewsWithIds.put(R.id.text, 2);
        // The amount view at slot 3 is passed second and the text view at slot 2 is passed last.
        // This follows the parent constructor's parameter order rather than slot order.
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.leftIcon, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.accumulatedRow, 6);
        sViewsWithIds.put(R.id.balanceRow, 7);
    }
    /**
     * Stays -1 until invalidateAll sets it to 1 in the constructor. hasPendingBindings reads it
     * under the same lock.
     */
    public long mDirtyFlags = -1L;

    public ItemNabatPointsHistoryFlyCardExpandableRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNabatPointsHistoryFlyCardExpandableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rowLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to dispatch and every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }
}
