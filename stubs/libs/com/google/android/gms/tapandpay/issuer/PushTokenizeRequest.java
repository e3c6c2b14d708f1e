// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.PushTokenizeRequest (play-services-tapandpay is not on any public registry): the card pushed to the wallet.
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {
    private int tokenServiceProvider;
    private String displayName;
    private String lastDigits;
    private int network;
    private byte[] opaquePaymentCard;

    public String getLastDigits() {
        return lastDigits;
    }

    public static class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            request.lastDigits = lastDigits;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            request.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
