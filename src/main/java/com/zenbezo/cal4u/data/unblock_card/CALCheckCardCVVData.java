/*
 * Response model for the card CVV check; its result type has no fields, and getResult returns the
 * base class's result unchanged.
 */
package com.zenbezo.cal4u.data.unblock_card;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALCheckCardCVVData extends CALBaseResponseData<CALCheckCardCVVData.CALCheckCardCVVDataResult>
{
    @Override
    public CALCheckCardCVVDataResult getResult()
    {
        return super.getResult();
    }

    public static class CALCheckCardCVVDataResult
    {

    }
}
