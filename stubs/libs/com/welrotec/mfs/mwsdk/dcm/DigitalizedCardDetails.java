// Stand-in for the missing part of the welrotec wallet SDK: the details of a digitized card.
package com.welrotec.mfs.mwsdk.dcm;

import java.util.List;

public interface DigitalizedCardDetails {
    int getCVMResetTimeout();

    int getDualTapResetTimeout();

    String getLastFourDigits();

    String getLastFourDigitsOfDPAN();

    String getPanExpiry();

    String getProductID();

    List<String> getQrAIDs();

    String getScheme();

    String getTokenizedCardID();

    String getValue(String key);

    boolean isPaymentTypeSupported(PaymentType paymentType);

    boolean isVisaODACertificateExpired();

    boolean isVisaODASupported();

    PaymentType[] paymentTypeSupported();
}
