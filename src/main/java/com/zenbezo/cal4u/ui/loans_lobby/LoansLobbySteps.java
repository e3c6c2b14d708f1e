/*
 * Declares two ordered constants for the loans lobby flow, the lobby itself and its details step.
 */
package com.zenbezo.cal4u.ui.loans_lobby;

public enum LoansLobbySteps {
    LOANS_LOBBY,
    LOANS_DETAILS;
}
