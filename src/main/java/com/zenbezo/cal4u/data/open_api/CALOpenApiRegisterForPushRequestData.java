/*
 * Request body for push registration: it holds the FCM token and the string codes of the push
 * services being subscribed to. The constructor turns the enum array into those codes.
 */
package com.zenbezo.cal4u.data.open_api;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiRegisterForPushRequestData extends CALBaseOpenApiResponse<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult> {

    public static class CALOpenApiRegisterForPushRequestDataResult {

    }

    /**
     * Each constant carries the string code that is sent in place of the constant's name.
     */
    public enum CALPushService {
        CLEARANCE("1"),
        SECRET_CODE("2"),
        EARLY_PUSH("3");

        private final String value;

        CALPushService(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    public final String fcm;
    public final String[] pushServices;

    public CALOpenApiRegisterForPushRequestData(String fcm, CALPushService[] pushServicesEnum) {
        this.fcm = fcm;

        // A null array leaves pushServices null, and an empty array gives an empty one. Order is
        // kept: for example, {CLEARANCE, EARLY_PUSH} becomes {"1", "3"}.
        if (pushServicesEnum != null) {
            String[] pushServicesArray = new String[pushServicesEnum.length];
            for (int i = 0; i < pushServicesEnum.length; i++) {
                pushServicesArray[i] = pushServicesEnum[i].getValue();
            }
            this.pushServices = pushServicesArray;
        } else {
            this.pushServices = null;
        }
    }
}
