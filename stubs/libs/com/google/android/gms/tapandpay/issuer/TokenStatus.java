// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.TokenStatus (play-services-tapandpay is not on any public registry): the state of one token.
package com.google.android.gms.tapandpay.issuer;

public class TokenStatus {
    private int tokenState;

    public TokenStatus(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
