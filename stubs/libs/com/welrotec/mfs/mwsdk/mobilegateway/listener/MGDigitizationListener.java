// Stand-in for the missing part of the welrotec wallet SDK: the steps and outcome of digitizing a card.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IDVMethodSelector;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;

public interface MGDigitizationListener {
    void onCPSActivationCodeAcquired(String digitizedCardId, byte[] payload);

    void onSelectIDVMethod(IDVMethodSelector idvMethodSelector);

    void onActivationRequired(PendingCardActivation pendingCardActivation);

    void onComplete(String digitizedCardId);

    void onError(String digitizedCardId, MobileGatewayError error);
}
