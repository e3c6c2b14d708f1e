// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.IsTokenizedRequest (play-services-tapandpay is not on any public registry): card identifier, network and provider.
package com.google.android.gms.tapandpay.issuer;

public class IsTokenizedRequest {
    private String identifier;
    private int network;
    private int tokenServiceProvider;

    public String getIdentifier() {
        return identifier;
    }

    public static class Builder {
        private final IsTokenizedRequest request = new IsTokenizedRequest();

        public Builder setIdentifier(String identifier) {
            request.identifier = identifier;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public IsTokenizedRequest build() {
            return request;
        }
    }
}
