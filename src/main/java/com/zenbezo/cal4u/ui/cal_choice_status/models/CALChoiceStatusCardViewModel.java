/*
 * Holds everything the status card view renders: the next debit's title date, amount and reason,
 * the debit-date proximity flag and its comment, the screen state, and whether the user is an
 * account associate. Only accountAssociate is final. The other fields are public and can be
 * changed after construction, and each getter returns the field as it currently stands.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.models;

import com.zenbezo.cal4u.data.view_models.cal_choice_status.CALChoiceStatusViewModel;

public class CALChoiceStatusCardViewModel {

    public double amount;
    public String dateForTitle;
    public String comment;
    public String debitDateProximityComment;
    public boolean debitDateProximity;
    public CALChoiceStatusViewModel.CALChoiceStatusScreenStates screenState;
    public final boolean accountAssociate;

    /**
     * The parameter order differs from the field order: the proximity comment and flag come first,
     * then the date, amount and comment.
     */
    public CALChoiceStatusCardViewModel(String debitDateProximityComment, boolean debitDateProximity, String dateForTitle, double amount, String comment, CALChoiceStatusViewModel.CALChoiceStatusScreenStates screenState, boolean accountAssociate) {

        this.debitDateProximityComment = debitDateProximityComment;
        this.debitDateProximity = debitDateProximity;
        this.dateForTitle = dateForTitle;
        this.amount = amount;
        this.comment = comment;
        this.screenState = screenState;
        this.accountAssociate = accountAssociate;
    }

    public double getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getDateForTitle() {
        return dateForTitle;
    }

    public String getDebitDateProximityComment() {
        return debitDateProximityComment;
    }

    public CALChoiceStatusViewModel.CALChoiceStatusScreenStates getScreenState() {
        return screenState;
    }

    public boolean isAccountAssociate() {
        return accountAssociate;
    }

    public boolean isDebitDateProximity() {
        return debitDateProximity;
    }
}
