/*
 * Response wrapper for the debt-payment-page data call, whose result type holds one private string
 * field, index.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSetDataForDebtPaymentPageData extends CALBaseResponseData<CALSetDataForDebtPaymentPageData.CALSetDataForDebtPaymentPageDataResult> {

    public static class CALSetDataForDebtPaymentPageDataResult {
        private String index;
    }
}
