/*
 * Response model for a digital services update, reporting for each service whether the action
 * succeeded. Only the digitalServices list has a getter; the result's own code, status and status
 * date fields have none.
 */
package com.zenbezo.cal4u.data.update_user_email;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALUpdateDigitalServicesData extends CALBaseResponseData<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>
{
    public static class CALUpdateDigitalServicesDataResult
    {
        private List<DigitalServices> digitalServices;
        private String serviceCode;
        private String serviceStatus;
        private String serviceStatusDate;

        public List<DigitalServices> getDigitalServices()
        {
            return digitalServices;
        }

        /**
         * Outcome for one service code: isActionSucceeded tells whether the update applied, and
         * the updateCards list of card ids has no getter here.
         */
        public static class DigitalServices
        {
            private String serviceCode;
            private boolean isActionSucceeded;
            private List<UpdateCards> updateCards;

            public String getServiceCode()
            {
                return serviceCode;
            }

            public boolean isActionSucceeded()
            {
                return isActionSucceeded;
            }

            public static class UpdateCards
            {
                private String cardUniqueId;
            }
        }
    }
}
