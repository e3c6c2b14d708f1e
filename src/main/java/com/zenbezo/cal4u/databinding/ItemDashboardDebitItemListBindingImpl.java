/*
 * Locates the sixteen child views of a dashboard debit list item in one pass and hands them to the
 * superclass, keeping the ConstraintLayout root as rootView. After construction only a dirty flag
 * changes: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to 0 without updating views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDashboardDebitItemListBindingImpl extends ItemDashboardDebitItemListBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 16 follow the order of these puts, and slot 0 is the root, which gives the count
     * of 17.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.separator1, 1);
        viewsWithIds.put(R.id.debit_top_side_line, 2);
        viewsWithIds.put(R.id.barrier, 3);
        viewsWithIds.put(R.id.debit_icon, 4);
        viewsWithIds.put(R.id.debit_line, 5);
        viewsWithIds.put(R.id.debit_title, 6);
        viewsWithIds.put(R.id.titleLayout, 7);
        viewsWithIds.put(R.id.show_hide_cards_button, 8);
        viewsWithIds.put(R.id.amount_title, 9);
        viewsWithIds.put(R.id.debit_2_foreign_amount_layout, 10);
        // The foreign amount ids are not in numeric order: title2 takes slot 11, title1 slot 13
        // and the unnumbered one slot 14.
        viewsWithIds.put(R.id.amount_foreign_title2, 11);
        viewsWithIds.put(R.id.verticalSeparator, 12);
        viewsWithIds.put(R.id.amount_foreign_title1, 13);
        viewsWithIds.put(R.id.amount_foreign_title, 14);
        viewsWithIds.put(R.id.separator2, 15);
        viewsWithIds.put(R.id.cards_container, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDashboardDebitItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private ItemDashboardDebitItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list follows superclass parameter order, so slot 14 goes first as
        // amountForeignTitle, then slots 13 and 11, then slot 9 for amountTitle. Because those
        // four slots share a type, mixing them up would compile and show amounts in the wrong
        // views.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[14]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[13]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root view the layout was inflated with.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The flags are all ones from the field initializer; this call narrows them to 1 and
        // schedules the first rebind.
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
        // Nothing is bound, so clearing the flags is the whole job.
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
        // No observable fields were registered (count 0), so the switch stays empty and the method
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
