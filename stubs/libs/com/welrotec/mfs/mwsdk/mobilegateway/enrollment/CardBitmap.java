// Stand-in for the missing part of the welrotec wallet SDK: a downloaded card art image.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface CardBitmap {
    byte[] getResource();
}
