/*
 * Wraps the monthly report button view as a recycler row with small fixed vertical margins and no
 * side margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.ExcelReportsButtonView;
import com.zenbezo.cal4u.utils.CALUtils;

public class MonthlyTransactionsReportViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * The one-argument constructor leaves extraBottomSpacing false.
     */
    public MonthlyTransactionsReportViewHolder(ExcelReportsButtonView itemView) {
        super(itemView);
    }

    @Override
    public void setLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CALUtils.convertDpToPixel(8), 0, CALUtils.convertDpToPixel(2));
        itemView.setLayoutParams(layoutParams);
    }
}
