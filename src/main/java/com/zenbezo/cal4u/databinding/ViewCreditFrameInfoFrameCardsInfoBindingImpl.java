/*
 * Binds the cards-info layout by mapping four ids to slots 1 to 4 and passing slots 0 to 4 in
 * order to the parent constructor. The binding has no variables, so its pending state is just a
 * dirty flag, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditFrameInfoFrameCardsInfoBindingImpl extends ViewCreditFrameInfoFrameCardsInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the parent's frameLevelCreditsContainer and slot 2 becomes
        // cardsInfoContainer, because the casts below pass slots in plain index order.
        sViewsWithIds.put(R.id.frameInfoContainer, 1);
        sViewsWithIds.put(R.id.frameLevelCreditsContainer, 2);
        sViewsWithIds.put(R.id.list_icon, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewCreditFrameInfoFrameCardsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCreditFrameInfoFrameCardsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order 0 to 4, matching the parent's parameter order one to
        // one.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // frameInfoContainer is the root here, so this clears the root's tag before setRootTag
        // attaches the binding.
        this.frameInfoContainer.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since it schedules a pass over this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the monitor with hasPendingBindings and executeBindings.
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
            // Clearing the flag is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero observed fields passed to the parent, so false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
