// Stand-in for the missing part of the welrotec wallet SDK: kinds of card art images.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum CardArtType {
    CARD_BACKGROUND_COMBINED
}
