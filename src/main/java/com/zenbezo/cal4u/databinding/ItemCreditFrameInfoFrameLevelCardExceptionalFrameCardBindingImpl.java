/*
 * Gives typed access to the views of a card item holding an amount, two text lines, a description,
 * a small card display, an alert container and a usage view. The public constructor has the base
 * class find each view by id once, and the private constructor casts the results into the
 * superclass fields. The other methods only keep a dirty flag, since nothing is written into the
 * views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBindingImpl extends ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 of the bindings array is the root, so these eight ids take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.upperContainer, 1);
        viewsWithIds.put(R.id.amount_view, 2);
        viewsWithIds.put(R.id.bold_text, 3);
        viewsWithIds.put(R.id.regular_text, 4);
        viewsWithIds.put(R.id.card_description, 5);
        viewsWithIds.put(R.id.card_view, 6);
        viewsWithIds.put(R.id.blockCardAlertContainer, 7);
        viewsWithIds.put(R.id.usages_view, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot plus one, so a new id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: slot 2
        // (R.id.amount_view) comes first and slot 8 comes last. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameUsageView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones at this point because field initializers run after super; this
        // call sets it to 1 and schedules a first rebind.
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
        // Only clears the flags, after which hasPendingBindings returns false.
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
        // The switch has no cases, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
