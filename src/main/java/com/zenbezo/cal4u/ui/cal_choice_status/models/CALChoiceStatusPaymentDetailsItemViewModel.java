package com.zenbezo.cal4u.ui.cal_choice_status.models;

/**
 * One row of the payments details list: its text and amount.
 */
public class CALChoiceStatusPaymentDetailsItemViewModel {

    public String text;
    public double amount;

    /**
     * The amount stays a plain number; the text is stored exactly as given, with no formatting.
     */
    public CALChoiceStatusPaymentDetailsItemViewModel(String text, double amount) {
        this.text = text;
        this.amount = amount;
    }

    public String getText() {
        return text;
    }

    public double getAmount() {
        return amount;
    }
}
