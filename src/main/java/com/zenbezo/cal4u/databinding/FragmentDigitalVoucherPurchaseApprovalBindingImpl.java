/*
 * Gives the purchase-approval screen typed references to its views; the layout has no data
 * variables. The static table gives twenty view IDs slots 1 to 20 in the array that
 * ViewDataBinding.mapBindings fills while it walks the inflated tree. Slot 0 holds the root scroll
 * view. The private constructor casts each slot to its declared type and hands it to the
 * superclass. One dirtyFlags word, guarded by the instance lock, records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public class FragmentDigitalVoucherPurchaseApprovalBindingImpl extends FragmentDigitalVoucherPurchaseApprovalBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices in the bindings array. Every value must
        // stay below 21, the array size passed in the public constructor, so adding a view here
        // also means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_regular, 1);
        sViewsWithIds.put(R.id.voucher_units_container, 2);
        sViewsWithIds.put(R.id.voucher_purchase_amount_description_text, 3);
        sViewsWithIds.put(R.id.describe_payment_card_text, 4);
        sViewsWithIds.put(R.id.total_amount_text, 5);
        sViewsWithIds.put(R.id.describe_payments_text, 6);
        sViewsWithIds.put(R.id.card_display_view, 7);
        sViewsWithIds.put(R.id.purchase_receiver_information_container, 8);
        sViewsWithIds.put(R.id.receiver_information_title, 9);
        sViewsWithIds.put(R.id.receiver_information_container, 10);
        sViewsWithIds.put(R.id.receiver_name_text, 11);
        sViewsWithIds.put(R.id.receiver_phone_text, 12);
        sViewsWithIds.put(R.id.receiver_email_text, 13);
        sViewsWithIds.put(R.id.free_text, 14);
        sViewsWithIds.put(R.id.purchase_sender_information_container, 15);
        sViewsWithIds.put(R.id.sender_information_title, 16);
        sViewsWithIds.put(R.id.sender_information_container, 17);
        sViewsWithIds.put(R.id.sender_name_text, 18);
        sViewsWithIds.put(R.id.sender_phone_text, 19);
        sViewsWithIds.put(R.id.sender_email_text, 20);
    }

    /**
     * -1L has every bit set, so a new binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 1L.
     */
    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseApprovalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is root slot 0 plus the 20 ID slots above; the private constructor unpacks the array
        // that mapBindings returns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order. For example,
        // R.id.card_display_view maps to slot 7, which is cast to CALCardDisplayViewSmall and
        // passed first. Slot 0 is the root, cast to CALScrollView.
        super(bindingComponent, root, 0, (CALCardDisplayViewSmall) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[14], (LinearLayout) bindings[8], (ConstraintLayout) bindings[15], (TextView) bindings[13], (LinearLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (CALScrollView) bindings[0], (TextView) bindings[20], (LinearLayout) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[1], (CALCustomAmountTextView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[2]);
        // Clears the layout tag on the root, which marks it as slot 0 during mapping. setRootTag
        // then attaches this binding to the root view.
        this.themeBackgroundView.setTag(null);
        setRootTag(root);
        // Leaves the dirty word at 1L and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * No binding expressions exist, so a pass only resets the dirty word to 0, and
     * hasPendingBindings then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True from invalidateAll until the next executeBindings; the read takes the same lock the
     * writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock before requestRebind, so the scheduled pass sees pending
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables: every call accepts the id and value, stores nothing and
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor passes a local field count of 0, so no observable fields exist. The switch
     * has no cases, and a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
