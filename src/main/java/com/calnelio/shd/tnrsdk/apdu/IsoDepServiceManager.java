package com.calnelio.shd.tnrsdk.apdu;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * The IsoDepServiceManager class is a singleton which connects to the card and sends the APDUs
 * to it through the {@code #transceive()} method.
 *
 *
 */
public final class IsoDepServiceManager implements EmvConstants {

    /** The singleton instance **/
    private static IsoDepServiceManager instance;

    /** An instance of Isodep class that represents the connection to the card. **/
    private IsoDep isoDep = null;

    // Set by the initializeConnection method.
    private boolean initialized = false;

    /** Transceive timeout in millisecond. 2 seconds by default. **/
    private int timeoutMs = 2000;

    /**
     * Private constructor.
     */
    private IsoDepServiceManager() {
    }

    /**
     * Getter for the mIsoDepInstance element.
     * @param isoDepServiceManager The IsoDepServiceManager instance in which this element is contained
     * @return the mIsoDepInstance
     */
    public static IsoDep getIsoDep(final IsoDepServiceManager isoDepServiceManager) {
        // Returns null before the first connection and after disconnect(). The timer task reaches
        // the connection through here.
        return isoDepServiceManager.isoDep;
    }

    /**
     * This method permits to IsoDepServiceManager to initialize the Card Connection after a discovery on the Android device
     * of the card to connect to. It will use the tag sent in the intent given as an argument.
     * @return false if something went wrong at the initialization of the IsoDepServiceManager, true else.
     * @param intent contains the reference to the tag want to be used by the IsoDep
     * @param timeoutMs set the IsoDep timeout
     * @throws TNRException when
     * <ul>
     *    <li>Tag = null</li>
     *    <li>Tag = ANY AND IsoDep = null cause IsoDep.get(Tag) failed, error in the parameter.</li>
     *    <li>the connection failed or timed out</li>
     * </ul>
     */
    private boolean initializeConnection(final Intent intent, final int timeoutMs)
            throws TNRException {

        // Connects only on the first call or after disconnect(). While connected, the intent is
        // ignored, but the new timeout still applies to later transceive calls. Throws
        // ERROR_NULL_PARAMETER when the intent carries no tag or the tag has no IsoDep support.
        boolean connected = false;
        ApduUtils.logDebug("IsoDepServiceManager", "initializeIsoDepConnection", "mIsoDepIsInitialized: " + initialized);

        this.timeoutMs = timeoutMs;

        if (!initialized) {
            Tag nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            ApduUtils.logDebug("IsoDepServiceManager", "initializeIsoDepConnection", "nfcTag: " + nfcTag);

            if (nfcTag != null) {
                this.isoDep = IsoDep.get(nfcTag);
                ApduUtils.logDebug("IsoDepServiceManager", "initializeIsoDepConnection", "mIsoDepInstance: " + this.isoDep);

                if (this.isoDep == null) {
                    throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
                } else {
                    // This is a one-element array because the anonymous task may capture only
                    // effectively final locals, yet it must report the timeout.
                    final boolean[] isTimeout = new boolean[1];

                    // If connect() is still blocked when timeoutMs elapses, closing the connection
                    // makes it throw IOException, which is then reported as a timeout.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            isTimeout[0] = true;
                            // Close the isoDep connection so that the blocked connect call throws.
                            try {
                                getIsoDep(IsoDepServiceManager.this).close();
                            } catch (IOException ioe) {
                                ApduUtils.logException("IsoDepServiceManager",
                                        "initializeIsoDepConnection",
                                        "IOException encountered!",
                                        ioe);
                            }
                        }
                    };

                    Timer timerCounter = new Timer();
                    timerCounter.schedule(task, this.timeoutMs);
                    try {
                        this.isoDep.connect();
                        ApduUtils.logDebug("IsoDepServiceManager",
                                "initializeIsoDepConnection",
                                "[default] IsoDep timeout: " + this.isoDep.getTimeout() + " ms");
                        // Cancelling prevents a late close of the connection that has just opened.
                        task.cancel();

                        ApduUtils.logDebug("IsoDepServiceManager",
                                "initializeIsoDepConnection",
                                "mIsoDepInstance.connect(): " + this.isoDep.isConnected());

                        // If connect() returns without a connection, the manager stays
                        // uninitialized and transceive() throws ERROR_ISODEP_UNINITIALIZED.
                        initialized = this.isoDep.isConnected();

                        ApduUtils.logDebug("IsoDepServiceManager",
                                "initializeIsoDepConnection",
                                "mIsoDepIsInitialized: " + initialized);
                    } catch (IOException ioe) {
                        ApduUtils.logDebug("IsoDepServiceManager",
                                "initializeIsoDepConnection",
                                "mIsTimeout[0]: " + isTimeout[0]);
                        // The flag tells a close forced by the timer apart from any other I/O
                        // failure.
                        if (isTimeout[0]) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_COMMUNICATION_TIMEOUT.value);
                        } else {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_CONNECTION_ERROR.value, ioe);
                        }
                    }
                }
            } else {
                throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
            }

        } else {
            ApduUtils.logDebug("IsoDepServiceManager", "initializeIsoDepConnection", "IsoDepServiceManager is already initialized.");
        }

        connected = initialized;

        return connected;
    }

    /**
     * Use this method to retrieve the IsoDepServiceManager singleton.
     * An instance of IsoDepServiceManager is returned.
     * This class can be used to make APDUs calls to the EMV card through NFC protocol.
     * @param intent contains the reference to the tag want to be used by the IsoDep
     * @param timeoutMs is the timeout used by the connexion technology
     * @return an instance of IsoDepServiceManager
     * @throws TNRException when the connection to the card cannot be initialized
     */
    public static IsoDepServiceManager getInstance(Intent intent, int timeoutMs) throws TNRException {

        ApduUtils.logDebug("IsoDepServiceManager",
                "getInstance",
                "mIsoDepServiceManager: " + instance);

        // Created lazily. Later calls reuse this instance and its connection.
        if (null == instance) {
            instance = new IsoDepServiceManager();
        }

        // The boolean result is dropped. A connection that did not come up shows only when
        // transceive() runs.
        instance.initializeConnection(intent, timeoutMs);

        return instance;
    }

    /**
     * This method permits to send an APDU to the card and interact with it.
     * @param apdu is the APDU we want to send to the card.
     * @param expectedSW is the expected status word.
     * @return the response of the card to the APDU sent.
     * @throws TNRException when
     * <ul>
     *    <li>the isoDep connection is not initialized yet.</li>
     *    <li>the response does not end with the expected status word.</li>
     *    <li>the card is not reachable or not attached anymore, due to a timeout or something else.</li>
     * </ul>
     */
    public final byte[] transceive(final byte[] apdu, final byte[] expectedSW) throws TNRException {
        // Sets the expected SW and converts it into hexadecimal string.
        String expectedSWHex = ApduUtils.bytesToHex(expectedSW, "").toUpperCase();

        // A null or empty expectedSW becomes an empty string, so any response passes the
        // status-word check.
        ApduUtils.logDebug("IsoDepServiceManager", "executeAPDU", "mIsoDepInstance => mIsoDepIsInitialized: " + initialized);

        if (!initialized) {
            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_UNINITIALIZED.value);
        }

        byte[] response;

        try {
            // Applies the configured timeout before sending the APDU.
            isoDep.setTimeout(timeoutMs);
            ApduUtils.logDebug("IsoDepServiceManager", "executeAPDU", "IsoDep timeout: " + isoDep.getTimeout() + " ms");

            ApduUtils.logDebug("IsoDepServiceManager", "executeAPDU", "APDU CMD : " + ApduUtils.bytesToHex(apdu, ""));
            response = isoDep.transceive(apdu);
            ApduUtils.logDebug("IsoDepServiceManager", "executeAPDU", "APDU RESP : " + ApduUtils.bytesToHex(response, ""));
        } catch (IOException ioe) {
            // A lost tag maps to ERROR_ISODEP_TRANSCEIVE_ERROR and any other I/O failure to
            // ERROR_ISODEP_CONNECTION_ERROR. In both cases the manager stays marked initialized.
            if (ioe instanceof TagLostException) {
                ApduUtils.logException("IsoDepServiceManager", "executeAPDU", "TagLostException encountered! IsoDep.getTimeout(): " + isoDep.getTimeout() + " ms", ioe);
                throw new TNRException(TNRErrorCodes.ERROR_ISODEP_TRANSCEIVE_ERROR.value, ioe);
            } else {
                throw new TNRException(TNRErrorCodes.ERROR_ISODEP_CONNECTION_ERROR.value, ioe);
            }
        }

        // Checks that the response ends with the expected status word.
        if (!ApduUtils.bytesToHex(response, "").toUpperCase().endsWith(expectedSWHex)) {
            // Both strings have two digits per byte, so the suffix match stays byte aligned:
            // {0x90, 0x00} matches a response ending in 90 00. On a mismatch the response is
            // discarded.
            throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_INVALID_SW.value);
        }

        return response;
    }

    /**
     * This method permits to close the Connection through the NFC.
     * @throws TNRException when the card disconnection failed.
     */
    public final void disconnect() throws TNRException {
        ApduUtils.logDebug("IsoDepServiceManager", "disconnect", "mIsoDepInstance.isConnected(): " + (isoDep != null && isoDep.isConnected()));
        ApduUtils.logDebug("IsoDepServiceManager", "disconnect", "mIsoDepIsInitialized: " + initialized);

        // Does nothing when no connection was made.
        if (initialized) {
            try {
                isoDep.close();
            } catch (IOException ioe) {
                throw new TNRException(
                        TNRErrorCodes.ERROR_ISODEP_DISCONNECTION_ERROR.value, ioe);
            } finally {
                // Runs even when close() fails, so the next getInstance() call connects again from
                // its intent.
                initialized = false;
                // Release the IsoDep instance at the end of disconnection.
                isoDep = null;
            }
        }
    }
}
