// Stand-in for the missing part of the welrotec wallet SDK: an error of the wallet secure enrollment.
package com.welrotec.mfs.mwsdk.provisioning.model;

public interface WalletSecureEnrollmentError {
    WalletSecureEnrollmentErrorCodes getSdkErrorCode();

    String getErrorMessage();
}
