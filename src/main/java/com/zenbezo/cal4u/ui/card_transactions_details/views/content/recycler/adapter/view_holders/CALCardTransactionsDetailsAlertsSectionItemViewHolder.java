/*
 * Wraps the alerts-section view as a recycler row; it exposes the typed view and lays it out full
 * width with no margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsAlertsSectionItemView;

public class CALCardTransactionsDetailsAlertsSectionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsAlertsSectionItemViewHolder(CALCardTransactionsDetailsAlertsSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    /**
     * Casts the inherited itemView back to the alerts-section type, which holds because the
     * constructor only accepts that type.
     */
    public CALCardTransactionsDetailsAlertsSectionItemView getItemView() {
        return (CALCardTransactionsDetailsAlertsSectionItemView) itemView;
    }

    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }
}
