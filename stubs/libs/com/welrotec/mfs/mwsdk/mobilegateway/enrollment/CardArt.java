// Stand-in for the missing part of the welrotec wallet SDK: the art and printed digits of a digitized card.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import com.welrotec.mfs.mwsdk.mobilegateway.utils.MGAbstractAsyncHandler;

public interface CardArt {
    void getBitmap(CardArtType cardArtType, MGAbstractAsyncHandler<CardBitmap> handler);

    byte[] getPANLastDigits();

    String getProductName();

    byte[] getTokenExpiryDate();

    byte[] getTokenLastDigits();
}
