/*
 * Concrete binding for the loan-details item. The static block assigns seventeen view ids to slots
 * 1 to 17. The constructor asks mapBindings to collect the views into an 18-slot array, then
 * passes each slot to the base-class field that matches it. No variables or observable fields are
 * declared, so the only mutable state is dirtyFlags. The constructor and invalidateAll set it
 * nonzero and executeBindings clears it, each under the instance lock, which gives
 * hasPendingBindings its answer.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemLoanDetailsBindingImpl extends ItemLoanDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Null because the layout includes no nested layouts, so no child bindings are created.
        includedLayouts = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the
        // root card. Three ids (note_layout, note_text, note_icon) lack the item_loan_details
        // prefix but are looked up the same way.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_loan_details_date, 1);
        viewIdMap.put(R.id.item_loan_details_expand_btn, 2);
        viewIdMap.put(R.id.item_loan_details_title, 3);
        viewIdMap.put(R.id.item_loan_details_loan_amount, 4);
        viewIdMap.put(R.id.note_layout, 5);
        viewIdMap.put(R.id.note_text, 6);
        viewIdMap.put(R.id.note_icon, 7);
        viewIdMap.put(R.id.item_loan_details_next_payment_info, 8);
        viewIdMap.put(R.id.item_loan_details_next_payment_amount, 9);
        viewIdMap.put(R.id.item_loan_details_usage_bar, 10);
        viewIdMap.put(R.id.item_loan_details_payed_title, 11);
        viewIdMap.put(R.id.item_loan_details_payed_amount, 12);
        viewIdMap.put(R.id.item_loan_details_balance_title, 13);
        viewIdMap.put(R.id.item_loan_details_balance_amount, 14);
        viewIdMap.put(R.id.item_loan_details_info_layout, 15);
        viewIdMap.put(R.id.item_loan_details_info_text, 16);
        viewIdMap.put(R.id.item_loan_details_info_ico, 17);
    }
    public final CardView cardView;
    /**
     * Nonzero means a rebind is pending. It is accessed only while holding this instance's lock.
     */
    public long dirtyFlags;

    public ItemLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus seventeen mapped ids. It must stay larger than the highest
        // index in viewIdMap, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private ItemLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // item_loan_details_balance_amount maps to 14, so bindings[14] is passed first as
        // balanceAmount. note_layout maps to 5, so bindings[5] becomes noteLayout. Adding a view
        // means adding an id to viewIdMap, raising the slot count and inserting the cast at the
        // right parameter position.
        super(bindingComponent, root, 0, (CALCustomAmountTextView) bindings[14], (CALCustomTextView) bindings[13], (CALCustomTextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[17], (LinearLayout) bindings[15], (CALCustomTextView) bindings[16], (CALCustomAmountTextView) bindings[4], (CALCustomAmountTextView) bindings[9], (CALCustomTextView) bindings[8], (CALCustomAmountTextView) bindings[12], (CALCustomTextView) bindings[11], (CALCustomTextView) bindings[3], (CALCreditFrameInfoUsageBar) bindings[10], (ImageView) bindings[7], (ConstraintLayout) bindings[5], (CALCustomTextView) bindings[6]);
        // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1;
        // Slot 0 is the root view, so the layout's root must be a CardView for this cast to
        // succeed.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        // Called only after the fields and root tag are set, so a rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
