// Stand-in for the missing part of the welrotec wallet SDK: takes a secret code byte by byte.
package com.welrotec.mfs.mwsdk.utils.chcodeverifier;

public interface SecureCodeInputer {
    void input(byte b);

    void finish();
}
