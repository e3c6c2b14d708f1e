package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row;

/**
 * One row of a fly card data section: a label and its points amount.
 */
public class CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel {
    public String text;
    public int amount;

    /**
     * Keeps text as given, null included; amount is an int with no range check, so zero or
     * negative values pass through.
     */
    public CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel(String text, int amount) {
        this.text = text;
        this.amount = amount;
    }

    public String getText() {
        return text;
    }

    public int getAmount() {
        return amount;
    }
}
