package com.calnelio.shd.tnrsdk;

import android.content.Intent;

import com.calnelio.shd.tnrsdk.listener.CardOnlineVerifierListener;
import com.calnelio.shd.tnrsdk.listener.CardTapEventListener;

/**
 * Main interface of the Tap N Roll library.
 * <p></p>
 * Defines the two public functions required for the tap and scan features.
 * <ul>
 * <li>
 * First function read and process the card that fires the NFC intent.
 * </li><li>
 * Second function verifies the card online.
 * </li>
 * </ul>
 * <p></p>
 * Please note that the library is accessible only after initialisation and cannot be instantiated directly.
 *
 */
public interface TapAndRollInterface {
    /**
     * This method should be used to read and process cards that fire the NFC intents.<br>
     * The method process NFC intent to discover and communicate with card. After communicating its return the status of the communication
     * via a callback interface ({@link CardTapEventListener}), which receives a {@link CardSession}.
     *
     * @param intent to discover and communicate with card should be non-null
     * @param cardTapEventListener to receive card read callbacks, should be non null.
     *
     *
     * @throws TNRException
     * <ul>
     * <li> {@link TNRErrorCodes#ERROR_INVALID_NFC_INTENT} Invalid NFC intent received</li>
     * <li> {@link TNRErrorCodes#ERROR_NFC_NOT_SUPPORTED} The NFC hardware is not supported</li>
     * </ul>
     */
    void readCard(final Intent intent, final CardTapEventListener cardTapEventListener) throws TNRException;

    /**
     * This method helps the library to verify the card online.<br>
     *
     * @param cardSession  contains card data resulting from off line verification. This method verifies this data online.
     * @param emailAddress  e-mail address sent with the verification request.
     * @param pki  public key information used for the online verification.
     * @param cardOnlineVerifierListener  to receive card online callbacks, should be non null.
     *
     * @throws TNRException
     * <ul>
     * <li> {@link TNRErrorCodes#ERROR_NULL_PARAMETER} Card session object is null</li>
     * </ul>
     */
    void checkCardOnline(final CardSession cardSession, final String emailAddress, final PublicKeyInfo pki,
            CardOnlineVerifierListener cardOnlineVerifierListener) throws TNRException;
}
