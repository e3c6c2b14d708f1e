/*
 * Wraps the bank-account section view as a full-width recycler row that has no margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemView;

public class CALCardTransactionsDetailsBankAccountSectionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsBankAccountSectionItemViewHolder(CALCardTransactionsDetailsBankAccountSectionItemView itemView) {
        // Always passes false, so extraBottomSpacing stays off and getBottomMargin would return 0
        // for this holder.
        super(itemView, false);
    }

    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }
}
