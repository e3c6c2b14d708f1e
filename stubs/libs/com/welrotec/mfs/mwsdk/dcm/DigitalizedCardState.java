// Stand-in for the missing part of the welrotec wallet SDK: life-cycle states of a digitized card.
package com.welrotec.mfs.mwsdk.dcm;

public enum DigitalizedCardState {
    ACTIVE,
    SUSPENDED,
    RETIRED
}
