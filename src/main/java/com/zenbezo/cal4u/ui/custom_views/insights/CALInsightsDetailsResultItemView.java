/*
 * One result row in an insight details list, inflated into itself on construction. Each setter
 * writes straight to one bound view: name, date, amount with an optional currency, and card
 * details. The card line can be shown or hidden again, so a reused row can switch between the two
 * states.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ItemResultInsightDetailsBinding;

public class CALInsightsDetailsResultItemView extends LinearLayout {

    ItemResultInsightDetailsBinding binding;

    public CALInsightsDetailsResultItemView(Context context) {
        super(context);
        init();
    }

    public CALInsightsDetailsResultItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CALInsightsDetailsResultItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ItemResultInsightDetailsBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this,true);
    }

    public void setItemName(String itemName) {
        binding.insightDetailsItemName.setText(itemName);
    }

    public void setDate(String date) {
        binding.insightDetailsDate.setText(date);
    }

    /**
     * A null currency leaves the currency field unchanged, so on a reused row the previous
     * currency stays next to the new amount.
     */
    public void setAmount(String amount, String currency) {
        if(currency != null) {
            binding.insightDetailsAmount.setCurrency(currency);
        }

        binding.insightDetailsAmount.setText(amount);
    }

    /**
     * Visibility is set back to VISIBLE each time, undoing an earlier removeCreditCard.
     */
    public void setCreditCard(String creditCard) {
        binding.insightDetailsCardDetails.setVisibility(VISIBLE);
        binding.insightDetailsCardDetails.setText(creditCard);
    }

    /**
     * INVISIBLE keeps the card line's space in the layout, so rows with and without a card keep
     * the same height.
     */
    public void removeCreditCard() {
        binding.insightDetailsCardDetails.setVisibility(INVISIBLE);
    }
}
