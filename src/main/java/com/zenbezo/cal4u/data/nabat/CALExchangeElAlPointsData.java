/*
 * Wraps the exchange-points response in the shared base response type; its result holds campaign
 * points and a member number, and nothing in this file assigns those private fields.
 */
package com.zenbezo.cal4u.data.nabat;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
* Data class representing response from exchange El Al points service
*/
public class CALExchangeElAlPointsData extends CALBaseResponseData<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult> {

    /**
     * Non-static inner class, so each instance needs an enclosing CALExchangeElAlPointsData.
     */
    public class CALExchangeElAlPointsDataResult {

        private int campaignCurrentPoint;
        private int campaignReceivedPoint;
        private String memberNum;

        public int getCampaignReceivedPoint() {
            return campaignReceivedPoint;
        }

        public String getMemberNum() {
            return memberNum;
        }
    }
}
