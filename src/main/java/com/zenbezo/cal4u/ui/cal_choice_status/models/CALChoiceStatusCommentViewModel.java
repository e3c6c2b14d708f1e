package com.zenbezo.cal4u.ui.cal_choice_status.models;

/**
 * Date and amount of the transactions of the current cycle, shown in the comment view.
 */
public class CALChoiceStatusCommentViewModel {

    public String date;
    public double amount;

    /**
     * The amount stays a plain number, while the date is stored as the text it is given.
     */
    public CALChoiceStatusCommentViewModel(String date, double amount) {
        this.date = date;
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }
}
