/*
 * Response model for the customer information update; its result has one card id field and no
 * accessor for it.
 */
package com.zenbezo.cal4u.data.update_user_email;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateCustomerInformationData extends CALBaseResponseData<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>
{
    public static class CALUpdateCustomerInformationDataResult
    {
        private String cardUniqueId;
    }
}
