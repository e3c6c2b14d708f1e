/*
 * Marks the loan consent status result, which has no fields or methods.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanConsentStatus;

public class LoanConsentStatusResult {
}
