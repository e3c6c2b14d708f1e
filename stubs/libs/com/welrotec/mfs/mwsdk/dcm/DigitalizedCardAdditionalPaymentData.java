// Stand-in for the missing part of the welrotec wallet SDK: extra payment data stored with a card.
package com.welrotec.mfs.mwsdk.dcm;

public interface DigitalizedCardAdditionalPaymentData {
}
