/*
 * Models the reply to a standing order cancellation, holding an explanation text and a service
 * request number as strings.
 */
package com.zenbezo.cal4u.data.cancel_standing_orders;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALCancelStandingOrderData extends CALBaseResponseData<CALCancelStandingOrderData.CALCancelStandingOrderDataResult> {


    public static class CALCancelStandingOrderDataResult {

        private String explanation;
        private String serviceRequestNum;
    }


}
