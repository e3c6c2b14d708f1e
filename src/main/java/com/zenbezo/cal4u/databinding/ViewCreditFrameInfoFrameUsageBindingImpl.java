/*
 * Binds the frame-usage layout. A fourteen-entry id table plus the root fills a 15-slot array
 * through mapBindings, and the constructor casts slots 1 to 14 into the parent's fields. The root
 * itself has no parent field, so it is cast into mboundView0 separately. There are no variables,
 * so the dirty flag, set by invalidateAll and cleared by executeBindings under the instance lock,
 * only tracks whether a pass is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditFrameInfoFrameUsageBindingImpl extends ViewCreditFrameInfoFrameUsageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.usageContainer takes slot 1, leaving slot 0 for the root, which is stored in
        // mboundView0 rather than in a parent field.
        sViewsWithIds.put(R.id.usageContainer, 1);
        // Slot 2 is passed first below and becomes the parent's usageIndicator field.
        sViewsWithIds.put(R.id.alertBarIcon, 2);
        sViewsWithIds.put(R.id.usage_bar, 3);
        sViewsWithIds.put(R.id.usage_bar_notes_container, 4);
        sViewsWithIds.put(R.id.leftContainer, 5);
        sViewsWithIds.put(R.id.fictive_label, 6);
        sViewsWithIds.put(R.id.amount_text_fictive, 7);
        sViewsWithIds.put(R.id.validation_icon_fictive, 8);
        sViewsWithIds.put(R.id.rightContainer, 9);
        sViewsWithIds.put(R.id.amount_text_used, 10);
        sViewsWithIds.put(R.id.validation_icon_used, 11);
        sViewsWithIds.put(R.id.exceptional_bottom_note_container, 12);
        sViewsWithIds.put(R.id.exceptional_card_frame_note, 13);
        sViewsWithIds.put(R.id.fictiveAlertContainer, 14);
    }
    /**
     * Needed because the parent declares no field for the root; it is cast from bindings[0] after
     * the super call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps the binding pending until invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ViewCreditFrameInfoFrameUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root and the fourteen mapped ids; a new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCreditFrameInfoFrameUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is skipped in this list and the others appear in parameter order, for example
        // bindings[2] first and bindings[11] last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        // Assigned after super because a final field of this class cannot be set before the parent
        // constructor returns; a root that is not a ConstraintLayout makes this cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping, then setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after mboundView0 is set so that nothing scheduled can see it unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there is one kind of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction onward, so a fresh binding reports pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is written.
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
        // No observed field was registered, so no id can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
