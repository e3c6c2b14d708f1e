/*
 * Types the loan purpose response with a result that has no fields.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanPurpose;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class LoanPurposeData extends CALBaseResponseData<LoanPurposeResult> {
}
