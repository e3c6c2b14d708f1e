/*
 * Concrete binding for the last-loan-details item. The static block assigns ten layout view ids to
 * array slots 1 to 10. The constructor asks mapBindings to gather the views into an 11-slot array
 * and passes each slot to the matching base-class field. The layout has no variables or observable
 * fields, so the only mutable state is dirtyFlags, which records whether a rebind is pending. The
 * constructor and invalidateAll make it nonzero and executeBindings clears it, each under the
 * instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemLastLoanDetailsBindingImpl extends ItemLastLoanDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Null because the layout includes no nested layouts, so mapBindings builds no child
        // bindings.
        includedLayouts = null;
        // Keys are view ids and values are slot indexes in the array mapBindings returns. Slot 0
        // is kept for the root card, so the indexes start at 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_last_loan_details_date, 1);
        viewIdMap.put(R.id.item_last_loan_details_expand_btn, 2);
        viewIdMap.put(R.id.item_last_loan_details_title, 3);
        viewIdMap.put(R.id.item_last_loan_details_loan_amount, 4);
        viewIdMap.put(R.id.item_last_loan_details_payed_title, 5);
        viewIdMap.put(R.id.item_last_loan_details_payed_amount, 6);
        viewIdMap.put(R.id.item_last_loan_details_end_date_title, 7);
        viewIdMap.put(R.id.item_last_loan_details_end_date_amount, 8);
        viewIdMap.put(R.id.cal_choice_info_iv, 9);
        viewIdMap.put(R.id.cal_choice_info_tv, 10);
    }
    public final CardView cardView;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized blocks on
     * this instance.
     */
    public long dirtyFlags;

    public ItemLastLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten mapped ids. It must exceed the largest index in
        // viewIdMap, which is 10, or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ItemLastLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, item_last_loan_details_date maps to 1, so bindings[1] becomes date, and
        // cal_choice_info_iv maps to 9, so bindings[9] becomes calChoiceInfoIv. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (CALCustomTextView) bindings[10], (CALCustomTextView) bindings[1], (CALCustomTextView) bindings[8], (CALCustomTextView) bindings[7], (ImageView) bindings[2], (CALCustomAmountTextView) bindings[4], (CALCustomAmountTextView) bindings[6], (CALCustomTextView) bindings[5], (CALCustomTextView) bindings[3]);
        this.dirtyFlags = -1;
        // Slot 0 holds the root view, so the cast requires the layout's root to be a CardView.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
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
