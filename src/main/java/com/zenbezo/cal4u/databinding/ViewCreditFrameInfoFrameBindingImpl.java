/*
 * Binds the frame-information layout. A fourteen-entry id table plus the root at slot 0 is
 * resolved by mapBindings into a 15-slot array, and each slot is cast to the type the parent
 * constructor declares at that position. No variable or expression is bound, so the binding's only
 * state is a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero, all under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditFrameInfoFrameBindingImpl extends ViewCreditFrameInfoFrameBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay in step with the indices in the constructor's casts; for
        // example, R.id.title maps to 2, and bindings[2] is the last cast, which becomes
        // titleText.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.frame_amount_view, 3);
        sViewsWithIds.put(R.id.frame_usage_container, 4);
        sViewsWithIds.put(R.id.exceptionalCardLimitAlertsContainer, 5);
        sViewsWithIds.put(R.id.tempFrameAlertContainer, 6);
        sViewsWithIds.put(R.id.tempFrameLink, 7);
        sViewsWithIds.put(R.id.increase_frame_button, 8);
        sViewsWithIds.put(R.id.cards_info_container, 9);
        sViewsWithIds.put(R.id.comments_container, 10);
        sViewsWithIds.put(R.id.future_debits_link, 11);
        // Slot 12 is passed first in the cast list, as headerText.
        sViewsWithIds.put(R.id.appCompatTextView3, 12);
        sViewsWithIds.put(R.id.frame_number_container, 13);
        sViewsWithIds.put(R.id.frame_number, 14);
    }

    /**
     * All bits set so the binding counts as pending from the start.
     */
    public long mDirtyFlags = -1L;
    public ViewCreditFrameInfoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCreditFrameInfoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is cast to ConstraintLayout and stored as rootContainer, so the
        // layout's root element has to be a ConstraintLayout or this cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info.CALCreditFrameInfoFrameLevelCardsInfoView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoAmountView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameUsageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoIncreaseFrameButtonView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag lets the binding be found from the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial -1 to a single bit; any nonzero value still means pending.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flag is all the pass does.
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
        // Zero observed fields were registered, so no case exists and false means no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }
}
