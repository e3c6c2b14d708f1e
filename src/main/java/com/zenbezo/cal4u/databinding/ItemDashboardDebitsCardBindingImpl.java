/*
 * Finds the ten child views of a dashboard debits card item by id and passes them to the
 * superclass, keeping the LinearLayout root in rootLayout. After that it only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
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

public class ItemDashboardDebitsCardBindingImpl extends ItemDashboardDebitsCardBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The ids fill slots 1 to 10 in put order, and slot 0 is the root, so the count is 11.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.mainLayout, 1);
        viewsWithIds.put(R.id.itemLayout, 2);
        viewsWithIds.put(R.id.debitsCardLayout, 3);
        viewsWithIds.put(R.id.nextChargeLayout, 4);
        viewsWithIds.put(R.id.debitsCardTitle, 5);
        viewsWithIds.put(R.id.debitsCardValue, 6);
        // Slot 7 is the view the constructor hands over as nextOtherChargesContainer.
        viewsWithIds.put(R.id.nextOtherChargesForeignCurrencyContainer, 7);
        viewsWithIds.put(R.id.cardDisplayView, 8);
        // The id blockCartAlert fills slot 9, which becomes the blockCardAlert field.
        viewsWithIds.put(R.id.blockCartAlert, 9);
        viewsWithIds.put(R.id.separator, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemDashboardDebitsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ItemDashboardDebitsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order: slot 9 first, then slots 8, 3, 5, 6, 2, 1, 4, 7
        // and 10. Slots 1 to 4 and 7 are all LinearLayouts, so a misordered list still compiles.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flag value from the field initializer with 1 and schedules the
        // first rebind.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
