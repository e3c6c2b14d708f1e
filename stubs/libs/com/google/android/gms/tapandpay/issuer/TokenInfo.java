// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.TokenInfo (play-services-tapandpay is not on any public registry): one token of the wallet.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    private String issuerTokenId;
    private String fpanLastFour;
    private String dpanLastFour;
    private int tokenState;
    private boolean isDefaultToken;

    public TokenInfo(String issuerTokenId, String fpanLastFour, String dpanLastFour, int tokenState, boolean isDefaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.dpanLastFour = dpanLastFour;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean getIsDefaultToken() {
        return isDefaultToken;
    }
}
