/*
 * Builds the section binding from an inflated tree. Slot 0 is the root linear layout, slot 1 the
 * title and slot 2 the row. The root is handed to the parent as sectionLayout rather than kept in
 * a field of its own, so the exposed layout and the binding's root are the same view. A
 * lock-guarded dirty word marks a queued rebind that writes nothing.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBindingImpl extends ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // Title is slot 1 and row is slot 2. The root needs no entry because it always takes slot
        // 0.
        sViewsWithIds.put(R.id.row, 2);
    }

    public ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 comes first because the parent takes the layout before the row (slot 2) and the
        // title (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // sectionLayout is already assigned by the parent constructor, so its plain tag can be
        // cleared here before setRootTag links the root to this binding.
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, since no observed field uses another.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing the value, so the call always succeeds.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the word ends the pass without updating any view.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
