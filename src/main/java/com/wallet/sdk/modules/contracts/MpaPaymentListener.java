/*
 * Integer codes for payment progress states, numbered 0 to 6, with WAITING set to -1 outside that
 * range.
 */
package com.wallet.sdk.modules.contracts;

public interface MpaPaymentListener {
    int TRANSACTION_STARTED = 0;
    int FIRST_TAP_COMPLETED = 1;
    int AUTHENTICATION_REQUIRED = 2;
    int READY_TO_TAP = 3;
    int TRANSACTION_COMPLETED = 4;
    int TRANSACTION_ERROR = 5;
    int DONE = 6;
    int WAITING = -1;
}
