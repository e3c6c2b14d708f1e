/*
 * Pairs a request payload (card id, hardware id and wallet account id, all fixed at construction)
 * with the result type expected back.
 */
package com.zenbezo.cal4u.data.google_pay;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiGetGooglePayProvisioningDataRequestData extends CALBaseOpenApiResponse<CALOpenApiGetGooglePayProvisioningDataRequestData.CALOpenApiGetGooglePayProvisioningDataRequestDataResult> {

    private final String cardUniqueId;
    private final String hardwareId;
    private final String walletAccountId;

    public CALOpenApiGetGooglePayProvisioningDataRequestData(String cardUniqueId, String hardwareId, String walletAccountId) {
        this.cardUniqueId = cardUniqueId;
        this.hardwareId = hardwareId;
        this.walletAccountId = walletAccountId;
    }

    /**
     * Data returned for adding a card to the wallet; fields are public and mutable, and network
     * and provider come as integer codes.
     */
    public static class CALOpenApiGetGooglePayProvisioningDataRequestDataResult {
        public String opc;
        public String last4Digits;
        public int cardNetwork;
        public int tokenServiceProvider;
        public String cardDisplayName;
    }
}
