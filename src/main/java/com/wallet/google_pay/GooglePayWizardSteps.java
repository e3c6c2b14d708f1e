/*
 * Steps of the Google Pay wizard; the view model starts at NONE.
 */
package com.wallet.google_pay;

public enum GooglePayWizardSteps {
    NONE,
    GOOGLE_C2C,
    CARDS_LOBBY,
    GENERAL_ERROR,
    STEP_DONE
}
