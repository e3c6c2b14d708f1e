// Stand-in for the missing part of the welrotec wallet SDK: a digitized card that still waits for activation.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

public interface PendingCardActivation {
    void activate(MGDigitizationListener listener);

    void activate(int idvMethodIndex, MGDigitizationListener listener);

    void activate(byte[] otp, MGDigitizationListener listener);

    void invokeIdvSelection(MGDigitizationListener listener);

    AppToAppData getAppToAppData();

    ThreeDSecure getThreeDSecure();

    PendingCardActivationState getState();

    CardArt getCardArt();
}
