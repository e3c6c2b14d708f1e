package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.TNRException;

/**
 *
 * Gives access to the card session data and closes the session.
 *
 */
interface SessionHandle {

    /**
     * Returns a CardSessionData object containing some card & session data.
     *
     * @return the CardSessionData object of the session.
     */
    CardSessionData getSession();

    /**
     * Closes the session.
     *
     * @throws TNRException Exception if an error occurs during the close process.
     */
    void close() throws TNRException;
}
