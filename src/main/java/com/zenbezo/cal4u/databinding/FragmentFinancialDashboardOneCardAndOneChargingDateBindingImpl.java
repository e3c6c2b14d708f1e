/*
 * Finds the dashboard layout's two list views and its root in one tree walk and passes them to
 * FragmentFinancialDashboardOneCardAndOneChargingDateBinding. sViewsWithIds gives each id a slot,
 * mapBindings fills a three-slot array with the root in slot 0, and the private constructor casts
 * the slots into the fields. No variables are bound, so the pending flag set at construction is
 * cleared by the first executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentFinancialDashboardOneCardAndOneChargingDateBindingImpl extends FragmentFinancialDashboardOneCardAndOneChargingDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The field names differ from the ids. cardContainers in slot 1 becomes cardsListView, and
        // debitCardContainers in slot 2 becomes debitCardsListView.
        sViewsWithIds.put(R.id.cardContainers, 1);
        sViewsWithIds.put(R.id.debitCardContainers, 2);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentFinancialDashboardOneCardAndOneChargingDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two id slots plus the root give the array size of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialDashboardOneCardAndOneChargingDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type. For example, slot 1 must be a
        // CALDashboardCardsListView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitsCardsListView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the initial -1, and either value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no rebind on change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
