/*
 * Binds the failed-card note item. The view tree is collected into three slots: the root
 * ConstraintLayout in slot 0, the message in slot 1 and the icon in slot 2. The message and icon
 * go to the parent's fields, and the root is kept here. With no variables, the dirty-flag methods
 * only record whether a bind pass is still due.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ItemTransferStandingOrdersFailedCardNoteBindingImpl extends ItemTransferStandingOrdersFailedCardNoteBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit is set at first. The constructor's invalidateAll leaves 0x1, and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTransferStandingOrdersFailedCardNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }
    private ItemTransferStandingOrdersFailedCardNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // failed_card_message is slot 1 and icon is slot 2, the order the parent's parameters
        // expect.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        // The root is held here because the parent declares no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to identify the root during mapping, so setRootTag can store the
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass after flagging it, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        includedLayouts = null;

        // binding array index of each view id
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.zenbezo.cal4u.R.id.failed_card_message, 1);
        // Slots must stay below the array size of 3, with 0 reserved for the root.
        viewIndexes.put(com.zenbezo.cal4u.R.id.icon, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
