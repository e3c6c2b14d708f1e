package com.calnelio.shd.tnrsdk;

import java.security.PublicKey;

/**
 * This class holds the Public key information used for the online card verification.
 * Objects of this class carry two pieces of data:
 * <ul>
 * <li>Public key ID,</li>
 * <li>Public key.</li>
 * </ul>
 * Methods of this class can be used to get details of the Public Key and its unique ID.
 *
 */
public class PublicKeyInfo {

    //Public ID
    private int mID;

    // Public key
    private PublicKey mKey;

    /**
     * Public key constructor
     *
     * @param nKeyId identifier of the public key, must not be negative.
     * @param publicKey public key, must be non-null with a non-empty encoding.
     * @throws TNRException if parameter validation fails
     */
    public PublicKeyInfo(final int nKeyId, final PublicKey publicKey) throws TNRException {
        super();

        // Negative IDs are rejected with ERROR_INVALID_PARAMETER (1003); zero is accepted.
        if (nKeyId < 0) {
            throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value);
        }

        // A missing key or missing encoding yields 1002. This runs before the length test so
        // getEncoded() is never read through null.
        if (publicKey == null || publicKey.getEncoded() == null) {
            throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
        }

        // An empty encoding is present but unusable, so it is reported as invalid (1003) rather
        // than null.
        if (publicKey.getEncoded().length == 0) {
            throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value);
        }

        mID = nKeyId;
        mKey = publicKey;
    }

    public int getID() {
        return mID;
    }

    public PublicKey getPublicKey() {
        return mKey;
    }

}
