/*
 * Wraps the month-picker view as a recycler row that spans the full width with no margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.monthpicker.views.CALMonthPickerView;

public class CALCardTransactionsDetailsMonthPickerItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsMonthPickerItemViewHolder(CALMonthPickerView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }
}
