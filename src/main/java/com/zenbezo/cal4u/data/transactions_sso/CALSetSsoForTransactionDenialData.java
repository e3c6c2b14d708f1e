/*
 * Response model for the transaction denial SSO request; its typed result carries one index
 * string, readable through getIndex, while the base response class supplies the result wrapper.
 */
package com.zenbezo.cal4u.data.transactions_sso;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSetSsoForTransactionDenialData extends CALBaseResponseData<CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult>
{
    public static class CALSetSsoForTransactionDenialDataResult
    {
        private String index;

        public String getIndex()
        {
            return index;
        }
    }
}
