/*
 * Response wrapper for the open-lead customer-debt call, whose nested result type carries no
 * fields.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALOpenLeadCustomerDebtData extends CALBaseResponseData<CALOpenLeadCustomerDebtData.CALOpenLeadCustomerDebtDataResult> {

    public static class CALOpenLeadCustomerDebtDataResult {

    }
}
