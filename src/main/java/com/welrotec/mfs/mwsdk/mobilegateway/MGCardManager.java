package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardListFetchListener;

/**
 * This interface contains the methods working on MGCards.
 */
public interface MGCardManager {

    /**
     * Gets the card list from the MG server.
     */
    public void getCardList(CardListFetchListener cardListFetchListener);
}
