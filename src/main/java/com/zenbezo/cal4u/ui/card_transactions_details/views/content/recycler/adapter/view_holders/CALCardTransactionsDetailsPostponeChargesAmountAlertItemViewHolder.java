/*
 * Wraps the postpone-charges amount alert view as a recycler row with the usual side margins and a
 * smaller top margin.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewHolder(CALCardTransactionsDetailsPostponeChargesAmountAlertItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    @Override
    public void setLayoutParams() {
        int ponstoponeTopMargin = CALUtils.convertDpToPixel(10);
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sideMargin, ponstoponeTopMargin, sideMargin, getBottomMargin());
        itemView.setLayoutParams(layoutParams);
    }
}
