package com.calnelio.shd.tnrsdk;

/**
 * This interface provides methods to get information related to the current
 * card session and methods to interact with it.
 * an object implementing this interface is returned in onCardReadSuccess()
 * method of {@link com.calnelio.shd.tnrsdk.listener.CardTapEventListener} class.
 *
 */
public interface CardSession {

    /**
     * This method returns the public EMV PAN of a contactless card.
     * @return a String containing the contactless card PAN.
     */
    String getContactlessPan();

    /**
     * Retrieves current card verification status
     * @return Integer value representing the {off|on}line card verification result
     */
    int getCardVerificationStatus();

    /**
     * This method returns ExpiryDate if present is the following format MM/YY.
     * @return String containing Expiry Data in the following format MM/YY.
     * Returns null if ExpiryDate is not present in card.
     */
    String getExpiryDate();

    /**
     * This method returns S2P Contract Number if present.
     * Returns null if S2P Contract Number is not present in card.
     * @return String containing S2P Contract Number.
     */
    String getS2PContractNumber();

    /**
     * This method cleans up the current card session data. This method should always
     * be called to terminate the Card session even when the call to of online service is not made.
     */
    void clear();

}
