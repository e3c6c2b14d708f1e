// Stand-in for the missing part of the welrotec wallet SDK: 3-D Secure data for activating a card.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface ThreeDSecure {
    String getAcsMethod();

    String getAcsQuery();

    String getAcsUrl();
}
