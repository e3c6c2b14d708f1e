/*
 * Saves card art bitmaps under an id and returns the stored file for a card id; saving may throw
 * IOException.
 */
package com.wallet.logic.contracts;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardBitmap;

import java.io.File;
import java.io.IOException;

public interface CardArtStore {
    void saveCardArtFile(String id, CardBitmap cardArt) throws IOException;
    File getCardArtFile(String cardId);
}
