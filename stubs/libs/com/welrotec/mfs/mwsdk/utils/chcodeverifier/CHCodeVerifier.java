// Stand-in for the missing part of the welrotec wallet SDK: asks the app for the cardholder code.
package com.welrotec.mfs.mwsdk.utils.chcodeverifier;

public interface CHCodeVerifier {
    SecureCodeInputer getSecureCodeInputer();
}
