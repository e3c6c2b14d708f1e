/*
 * Types the loan consent status response with a result that has no fields.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanConsentStatus;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class LoanConsentStatusData extends CALBaseResponseData<LoanConsentStatusResult> {

}
