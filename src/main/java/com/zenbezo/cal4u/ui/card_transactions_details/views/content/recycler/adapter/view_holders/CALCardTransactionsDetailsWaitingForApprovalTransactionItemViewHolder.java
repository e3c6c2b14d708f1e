/*
 * Wraps the waiting-for-approval transaction view as a recycler row with a top margin twice the
 * usual one.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemView;

public class CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewHolder(CALCardTransactionsDetailsWaitingForApprovalTransactionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    @Override
    public void setLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sideMargin, topMargin * 2, sideMargin, getBottomMargin());
        itemView.setLayoutParams(layoutParams);
    }
}
