/*
 * Carries a wallet card-encryption request with an order token, an identity number and its type,
 * plus a walletAccountId fixed at "26" for every instance. The nested result holds the encrypted
 * card and a JWT.
 */
package com.zenbezo.cal4u.data.encrypt_card_for_wallet;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class EncryptCardForWalletRequestData extends CALBaseOpenApiResponse<EncryptCardForWalletRequestData.EncryptCardForWalletRequestDataResult> {

    public final String walletAccountId = "26";
    public final String orderToken;
    public final String idNumber;
    public final String idNumberType;

    public EncryptCardForWalletRequestData(String orderToken, String idNumber, String idNumberType) {
        this.orderToken = orderToken;
        this.idNumber = idNumber;
        this.idNumberType = idNumberType;
    }

    public static class EncryptCardForWalletRequestDataResult {

        public final String encryptedCard;
        public final String jwt;

        public EncryptCardForWalletRequestDataResult(String encryptedCard, String jwt) {
            this.encryptedCard = encryptedCard;
            this.jwt = jwt;
        }

        public String getEncryptedCard() {
            return encryptedCard;
        }

        /**
         * Encodes the JWT with the platform default charset, and a null jwt throws
         * NullPointerException because nothing here checks it.
         */
        public byte[] getJwtInBytes() {
            return jwt.getBytes();
        }

    }
}
