// Stand-in for the missing part of the welrotec wallet SDK: the wallet account sent with an eligibility check.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public class WalletAccountData {
    private final String accountScore;

    public WalletAccountData(String accountScore) {
        this.accountScore = accountScore;
    }
}
