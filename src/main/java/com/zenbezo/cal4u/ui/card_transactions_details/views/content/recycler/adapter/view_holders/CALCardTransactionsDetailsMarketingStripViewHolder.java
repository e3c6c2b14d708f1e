/*
 * Wraps the marketing-strip view as a recycler row; it exposes the typed view and lays it out full
 * width with no margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;

public class CALCardTransactionsDetailsMarketingStripViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsMarketingStripViewHolder(CALMarketingStripView itemView, boolean addBottomSpace, int topMargin) {
        super(itemView, addBottomSpace);
    }

    public CALMarketingStripView getItemView() {
        // The cast holds because the constructor only accepts this view type.
        return (CALMarketingStripView) itemView;
    }

    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }
}
