// Stand-in for the missing part of the welrotec wallet SDK: the card store of the HCE payment engine. No card can be digitized without the SDK's engine and mobile gateway, so the store holds no cards.
package com.welrotec.mfs.mwsdk.dcm;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.welrotec.mfs.mwsdk.utils.async.AsyncToken;

public final class DigitalizedCardManager {
    private static final int NO_SUCH_CARD = 1001;

    private DigitalizedCardManager() {
    }

    public static AsyncToken<String[]> getAllCards(AbstractAsyncHandler<String[]> handler) {
        return AbstractAsyncHandler.deliver(handler, AsyncResult.of(new String[0], 0, null));
    }

    public static DigitalizedCard getDigitalizedCard(String digitalCardId) {
        return null;
    }

    public static String getDigitalCardId(String tokenizedCardId) {
        return null;
    }

    public static AsyncToken<Void> unsetDefaultCard(PaymentType paymentType, AbstractAsyncHandler<Void> handler) {
        return AbstractAsyncHandler.deliver(handler, AsyncResult.<Void>of(null, 0, null));
    }

    public static AsyncToken<String> getDefault(PaymentType paymentType, AbstractAsyncHandler<String> handler) {
        return AbstractAsyncHandler.deliver(handler, AsyncResult.<String>of(null, NO_SUCH_CARD, "No default card: no card is digitized on this device"));
    }
}
