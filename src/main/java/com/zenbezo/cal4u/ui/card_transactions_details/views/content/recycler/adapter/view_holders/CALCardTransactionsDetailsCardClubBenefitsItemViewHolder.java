/*
 * Wraps the club-benefits section view as a recycler row that spans the full width but keeps the
 * base top and bottom spacing.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitsSectionItemView;

public class CALCardTransactionsDetailsCardClubBenefitsItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsCardClubBenefitsItemViewHolder(CALCardTransactionsDetailsCardClubBenefitsSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    @Override
    public void setLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, getBottomMargin());
        itemView.setLayoutParams(layoutParams);
    }
}
