/*
 * Base holder for every card-transactions-details row. It stores whether a row needs extra bottom
 * spacing and computes margins from fixed dp values converted to pixels. Subclasses either inherit
 * setLayoutParams or override it to change or drop margins. setLayoutParamsForLastItem gives a
 * larger bottom margin and is not overridden by any shown subclass.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.utils.CALUtils;

public abstract class CALCardTransactionsDetailsItemViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Each field is computed once per holder instance and is public and mutable; subclasses read
     * topMargin and sideMargin directly, and the waiting-for-approval row doubles topMargin.
     */
    public int topMargin = CALUtils.convertDpToPixel(12);
    public int sideMargin = CALUtils.convertDpToPixel(25);
    public int lastItemBottomMargin = CALUtils.convertDpToPixel(120);

    /**
     * Stays false when the one-argument constructor is used.
     */
    public boolean extraBottomSpacing;

    public CALCardTransactionsDetailsItemViewHolder(View itemView, boolean addBottomSpace) {
        super(itemView);

        this.extraBottomSpacing = addBottomSpace;
    }

    /**
     * Leaves extraBottomSpacing at its default false, so rows built this way get no extra bottom
     * spacing from getBottomMargin.
     */
    public CALCardTransactionsDetailsItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the pixel value for 20 when extraBottomSpacing is true and 0 otherwise; it is
     * evaluated on each call rather than cached.
     */
    public int getBottomMargin() {
        int bottomMargin = 0;
        if (extraBottomSpacing) {
            bottomMargin = CALUtils.convertDpToPixel(20);
        }
        return bottomMargin;
    }

    public void setLayoutParams() {
        // The default row layout is full width with wrap-content height, 25 dp side margins, a 12
        // dp top margin and a conditional bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sideMargin, topMargin, sideMargin, getBottomMargin());
        itemView.setLayoutParams(layoutParams);
    }
    
    public void setLayoutParamsForLastItem() {
        // Ignores extraBottomSpacing and always uses the 120 dp bottom margin, while keeping the
        // usual side and top margins.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sideMargin, topMargin, sideMargin, lastItemBottomMargin);
        itemView.setLayoutParams(layoutParams);
    }
}
