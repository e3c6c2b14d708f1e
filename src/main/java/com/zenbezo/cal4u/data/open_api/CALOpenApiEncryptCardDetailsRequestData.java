/*
 * Carries a card-details encryption request made of a card unique id, a CVV, an ID-card issue date
 * and a fixed walletAccountId of "26". Its result holds an encrypted card and a JWT, and
 * validate() lets callers confirm both are present before calling getJwtInBytes.
 */
package com.zenbezo.cal4u.data.open_api;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiEncryptCardDetailsRequestData extends CALBaseOpenApiResponse<CALOpenApiEncryptCardDetailsRequestData.CALOpenApiEncryptCardDetailsRequestDataResult> {

    public final String walletAccountId = "26";

    public CALOpenApiEncryptCardDetailsRequestData(String cardUniqueId, String cardCvv, String IssueDateForIdCard) {
        this.cardUniqueId = cardUniqueId;
        this.cardCvv = cardCvv;
        this.IssueDateForIdCard = IssueDateForIdCard;
    }

    public final String cardUniqueId;
    public final String cardCvv;
    public final String IssueDateForIdCard;

    public static class CALOpenApiEncryptCardDetailsRequestDataResult {

        public CALOpenApiEncryptCardDetailsRequestDataResult(String encryptedCard, String jwt) {
            this.encryptedCard = encryptedCard;
            this.jwt = jwt;
        }

        public final String encryptedCard;
        public final String jwt;


        public byte[] getJwtInBytes() {
            return jwt.getBytes();
        }

        /**
         * True only when both strings are non-null and non-empty, so encryptedCard "abc" with jwt
         * "" gives false.
         */
        public boolean validate(){
            return (encryptedCard != null && !encryptedCard.isEmpty() && jwt != null && !jwt.isEmpty());
        }

    }
}
