// Stand-in for the missing part of the welrotec wallet SDK: the verifier of the last cardholder verification.
package com.welrotec.mfs.mwsdk.payment.chverification;

public interface CHVerificationResult {
}
