/*
 * Holds a two-factor identification result made of a token and a phone number. This class never
 * assigns them, so both getters return null until they are filled externally.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALCheck2FAIdentificationData extends CALBaseResponseData<CALCheck2FAIdentificationData.CALCheck2FAIdentificationDataResult> {

    public static class CALCheck2FAIdentificationDataResult {
        private String token;
        private String phoneNumber;

        public String getToken() {
            return token;
        }


        public String getPhoneNumber() {
            return phoneNumber;
        }


    }


}
