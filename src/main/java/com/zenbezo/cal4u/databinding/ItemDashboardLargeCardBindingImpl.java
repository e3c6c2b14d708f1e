/*
 * Binds a dashboard large-card item whose container view holds three included sub-layouts for the
 * other-charge variants. The public constructor asks mapBindings to walk the view tree into a
 * seven-slot array. The private constructor passes those slots to the base class and registers the
 * three included bindings as children. dirtyFlags, guarded by this object's lock, is the binding's
 * own pending state. invalidateAll, hasPendingBindings and executeBindings also reach the three
 * children, so the card and its includes refresh together.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLargeCardView;

import androidx.databinding.DataBindingComponent;

public class ItemDashboardLargeCardBindingImpl extends ItemDashboardLargeCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the notes container, 2 to 4 the included layouts, 5 the
        // card view and 6 the transactions link.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        // The three included layouts sit inside the view at slot 1 and fill slots 2, 3 and 4, in
        // the order of the layout names.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "item_constant_debit_card_other_charges",
                        "item_standard_card_other_charges",
                        "item_debit_card_other_charges"
                },
                new int[]{2, 3, 4},
                new int[]{
                        R.layout.item_constant_debit_card_other_charges,
                        R.layout.item_standard_card_other_charges,
                        R.layout.item_debit_card_other_charges
                });
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land at slots 5 and 6 and become the card view and the link.
        sViewsWithIds.put(R.id.dashboardLargeCardView, 5);
        sViewsWithIds.put(R.id.transactionsDetailsLink, 6);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ItemDashboardLargeCardBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemDashboardLargeCardBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] bindings
    ) {
        // Each slot is cast to the type its base-class parameter expects, so a view of another
        // type at a slot fails here with ClassCastException.
        super(
                component,
                view,
                3,
                (ItemConstantDebitCardOtherChargesBinding) bindings[2],
                (CALDashboardLargeCardView) bindings[5],
                (ItemDebitCardOtherChargesBinding) bindings[4],
                (LinearLayout) bindings[1],
                (ItemStandardCardOtherChargesBinding) bindings[3],
                (LinearLayout) bindings[6]);

        // Nonzero from the start so the binding counts as pending; invalidateAll at the end
        // replaces it with its own flag.
        this.dirtyFlags = -1L;

        // Links the included binding to this one, so a rebind the child requests goes through this
        // binding.
        setContainedBinding(constantDebitCardOtherChargesLayout);
        setContainedBinding(debitCardOtherChargesLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on the two views mapped from this layout once they are held in fields.
        this.rootLayout.setTag(null);
        this.notesLayout.setTag(null);
        setContainedBinding(standardCardOtherChargesLayout);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // The children are checked only once the own flag is zero, in slot order.
        if (constantDebitCardOtherChargesLayout.hasPendingBindings()) {
            return true;
        }
        if (standardCardOtherChargesLayout.hasPendingBindings()) {
            return true;
        }
        if (debitCardOtherChargesLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; executeBindings resets it to zero.
            dirtyFlags = 0x8L;
        }

        // Each included binding is dirtied too, so the whole card is rebuilt on the next pass.
        constantDebitCardOtherChargesLayout.invalidateAll();
        standardCardOtherChargesLayout.invalidateAll();
        debitCardOtherChargesLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding binds no expressions of its own, so clearing the flag is all its own
            // work; the includes then run their pending bindings.
            dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(constantDebitCardOtherChargesLayout);
        ViewDataBinding.executeBindingsOn(standardCardOtherChargesLayout);
        ViewDataBinding.executeBindingsOn(debitCardOtherChargesLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
