package com.calnelio.shd.tnrsdk.listener;

import com.calnelio.shd.tnrsdk.CardSession;

/**
 * For reporting retrieved cards and errors
 *
 */
public interface CardTapEventListener {
    /**
     * Invoked when a card was retrieved
     * @param cardSession the session of the retrieved card
     */
    void onRetrieved(CardSession cardSession);
    /**
     * Invoked when retrieving a card failed.
     */
    void onError(int errorCode);
}
