package com.calnelio.shd.tnrsdk;

/**
 * <strong>Defines the error codes related to the Tap N Roll applications.</strong>
 * <ul>
 * <li>1000 range: parameters related errors.</li>
 * <li>2000 range: NFC related errors.</li>
 * <li>3000 range: APDU execution errors.</li>
 * <li>4000 range: APDU dispatcher errors.</li>
 * <li>5000 range: application requirements errors.</li>
 * <li>6000 range: TNR errors related to process execution.</li>
 * <li>7000 range: CBP Backend errors.</li>
 * <li>9000 range: core library errors.</li>
 * </ul>
 *
 */
public enum TNRErrorCodes {
    /*================================== Parameter related errors */
    /** Unsupported Card Scheme  */
    ERROR_UNSUPPORTED_CARD_SCHEME(1001),

    /** Invalid Null Parameter  */
    ERROR_NULL_PARAMETER(1002),

    /** Invalid Parameter  */
    ERROR_INVALID_PARAMETER(1003),

    /*================================== NFC and Intent related errors */
    /** NFC not supported on the device. */
    ERROR_NFC_NOT_SUPPORTED(2001),

    /** Invalid intent associated to NFC. */
    ERROR_INVALID_NFC_INTENT(2002),

    /*================================== APDU executor related errors */
    /** Invalid SW1/SW2. */
    ERROR_EXECAPDU_INVALID_SW(3001),

    /** Card can't select PPSE. */
    ERROR_EXECAPDU_SELECT_PPSE(3002),

    /** GPO failed. */
    ERROR_EXECAPDU_GPO(3003),

    /** Read records failed. */
    ERROR_EXECAPDU_READRECORD(3004),

    /** Select payment system failed. */
    ERROR_EXECAPDU_SELECT(3005),

    /** Generate AC1 failed. */
    ERROR_EXECAPDU_1STGENAC(3006),

    /*================================== IsoDep dispatcher related errors */
    /** isoDep dispatcher not initialized. */
    ERROR_ISODEP_UNINITIALIZED(4001),

    /** Can't connect to card. */
    ERROR_ISODEP_CONNECTION_ERROR(4002),

    /** Exception when exchanging APDUs. */
    ERROR_ISODEP_TRANSCEIVE_ERROR(4003),

    /** Can't disconnect the card. */
    ERROR_ISODEP_DISCONNECTION_ERROR(4004),

    /** Card timed out. */
    ERROR_ISODEP_COMMUNICATION_TIMEOUT(4005),

    /*================================== App requirements related errors */
    /**GPO value is not valid.*/
    ERROR_ISODEP_GPO_INVALID_DATA(5001),

    /** Unable to parse the records returned from read records.*/
    ERROR_ISODEP_READRECORD_INVALID_DATA(5002),

    /** BF0C entry could not be extracted from GPO.*/
    ERROR_ISODEP_BF0C_INVALID_DATA(5003),

    /*================================== TNR errors related to process execution */
    /** Unable to verify tapped/scanned card. */
    ERROR_CANNOT_VERIFY_CARD(6000),

    /** CA Public Key Index not found */
    ERROR_CA_PUBLIC_KEY_INDEX_NOT_FOUND(6001),

    /** Issuer Public Key verification failed  */
    ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED(6002),

    /** ICC Public Key verification failed   */
    ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED(6003),

    /** Signed Dynamic Application Data verification failed  */
    ERROR_SDAD_VERIFICATION_FAILED(6004),

    /** Card Verification failed Reason: PTL Exceeded. */
    ERROR_VERIFICATION_FAILED_PTL_EXCEEDED(6005),

    /** Card Verification failed Reason: GO Online. */
    ERROR_VERIFICATION_FAILED_GO_ONLINE(6006),

    /*================================== CBP Backend server errors */
    /** Verification server timed out. */
    ERROR_SERVER_COMMUNICATION_TIMEOUT(7001),

    /** Verification server internal error. */
    ERROR_SERVER_INTERNAL_ERROR(7002),

    /** Device has no access to the server. */
    ERROR_SERVER_NO_INTERNET(7003),

    /** device does not have server requesting feature */
    ERROR_SERVER_FUNCTION_NOT_SUPPORTED(7006),

    /*================================== other library errors: all other internal errors */
    /** Internal error in the SDK Library.*/
    ERROR_LIB_INTERNAL(9001),
    /**
     * The semicolon ends the constant list. New codes should take a free number in their thousand
     * range, matching the class comment, e.g. 2003 for a new NFC error.
     */
    ;

    /**
     * Callers pass this number, not the constant, to TNRException, e.g. ERROR_NULL_PARAMETER.value
     * gives 1002. Two constants sharing a value could not be told apart through getErrorCode(), so
     * values must stay unique and unchanged.
     */
    public final int value;

    /**
     * Enum constructors are implicitly private, so values are fixed by the constant list alone.
     */
    TNRErrorCodes(final int errorCode) {
        value = errorCode;
    }
}
