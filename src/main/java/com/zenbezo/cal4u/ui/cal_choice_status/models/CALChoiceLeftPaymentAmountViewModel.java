package com.zenbezo.cal4u.ui.cal_choice_status.models;

/**
 * Title and amount text of the amount left to pay.
 */
public class CALChoiceLeftPaymentAmountViewModel {

    public String title;
    public String amount;

    /**
     * The amount is kept as display text, so any number formatting happens before it gets here.
     */
    public CALChoiceLeftPaymentAmountViewModel(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
