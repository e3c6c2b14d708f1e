/*
 * Binds the kids card list item. The view tree is scanned into 18 slots, with the root
 * ConstraintLayout in slot 0 and seventeen other views in slots 1 to 17, assigned by id in the
 * static table. The private constructor passes those slots to the parent's fields in the parent's
 * parameter order. With no variables, the dirty-flag methods only track whether a bind pass is
 * pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class KidsCardViewHolderBindingImpl extends KidsCardViewHolderBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit is set initially. The constructor's invalidateAll leaves 0x1, and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public KidsCardViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexes));
    }
    private KidsCardViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. For example, the parent's first
        // view, activateBlockedCardContainer, is bindings[12], where
        // R.id.activateBlockedCardContainer is mapped. rootLayout is bindings[0]. Moving a slot in
        // the table without updating this line casts the wrong view at run time.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (ImageView) bindings[14], (TextView) bindings[13], (ConstraintLayout) bindings[15], (ImageView) bindings[17], (TextView) bindings[16], (CALCustomAmountTextView) bindings[5], (CALCardDisplayViewMedium) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[11]);
        // rootLayout is the root view. Its mapping tag is cleared so setRootTag can attach this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so a bind pass only resets the pending flags.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks pending work before scheduling, so hasPendingBindings reports true until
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
        // Slots must be unique and lie within 1 to 17 to fit the 18-slot array. Slot 0 is the
        // root.
        viewIndexes.put(R.id.cardView, 1);
        viewIndexes.put(R.id.card_image, 2);
        viewIndexes.put(R.id.chargeBalanceLayout, 3);
        viewIndexes.put(R.id.chargeBalanceTv, 4);
        viewIndexes.put(R.id.cardBalanceAmountView, 5);
        viewIndexes.put(R.id.chargeCardBtn, 6);
        viewIndexes.put(R.id.chargeCardText, 7);
        viewIndexes.put(R.id.moreActionsBtn, 8);
        viewIndexes.put(R.id.list_icon, 9);
        viewIndexes.put(R.id.moreActionsText, 10);
        viewIndexes.put(R.id.status_layout, 11);
        viewIndexes.put(R.id.activateBlockedCardContainer, 12);
        viewIndexes.put(R.id.activateBlockedCardTv, 13);
        viewIndexes.put(R.id.activateBlockedCardIv, 14);
        viewIndexes.put(R.id.blockedCardContainer, 15);
        viewIndexes.put(R.id.blockedCardTv, 16);
        viewIndexes.put(R.id.blockedCardIv, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
