// Stand-in for the missing part of the welrotec wallet SDK: state and payment keys left of a digitized card.
package com.welrotec.mfs.mwsdk.dcm;

public interface DigitalizedCardStatus {
    DigitalizedCardState getState();

    String getExpiryDate();

    int getNumberOfPaymentsLeft();

    boolean needsReplenishment();
}
