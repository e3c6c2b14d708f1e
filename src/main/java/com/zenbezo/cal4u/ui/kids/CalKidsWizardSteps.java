/*
 * Names the kids-card wizard's steps; the view model saves the current one, starting at NONE.
 */
package com.zenbezo.cal4u.ui.kids;

public enum CalKidsWizardSteps {
    NONE,
    CARDS_LOBBY,
    PRE_CHARGE_ERROR,
    NO_PARENTS_VALID_CARDS_ERROR,
    NO_PARENTS_VALID_CARDS_IN_CURRENT_ACCOUNT_ERROR,
    LOCKED_CARD_ERROR,
    BLOCKED_CARD_ERROR,
    CHARGE_AMOUNT,
    SUMMARY,
    FINAL_STEP,
    FINAL_STEP_ERROR
}
