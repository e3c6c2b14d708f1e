package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;

import java.util.Arrays;

/**
 * Card Verification Results (CVR) decoded from a 6 bytes array:
 * byte 0 holds the requested and current cryptogram types,
 * bit 0x08 of byte 3 the issuer authentication flag,
 * bit 0x08 of byte 4 the CDA flag.
 */
public class CardVerificationResults {
    private boolean issuerAuthFlag;
    private boolean cdaFlag;
    private CryptogramType requestedAc;
    private CryptogramType currentAc;
    private byte[] cvrBytes;

    /**
     * Authorization Cryptogram type enum (AC)
     */
    public enum CryptogramType {
        /** Undefined AC */
        AC_UNDEFINED,
        /** AAC received */
        AC_AAC,
        /** TC received */
        AC_TC,
        /** ARQC received */
        AC_ARQC,
        /** Not requested from terminal */
        AC_NOT_REQUESTED,
        /** RFU (reserved for future use) */
        AC_RFU;
    }

    /**
     * CardVerificationResults c'tor
     * @param cvrBytes card verification results as 6 bytes array
     * @throws TNRException if array is not 6 bytes length
     */
    public CardVerificationResults(byte[] cvrBytes) throws TNRException {
        // A null array throws NullPointerException here, before any decoding.
        if (cvrBytes.length != 6) {
                throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value, "CVR must be 6 bytes!");
            }
        // The copy keeps later changes to the caller's array out of this object.
        this.cvrBytes = Arrays.copyOf(cvrBytes, cvrBytes.length);
        requestedAc = CryptogramType.AC_UNDEFINED;
        currentAc = CryptogramType.AC_UNDEFINED;
        byte byte0 = cvrBytes[0];
        byte byte3 = cvrBytes[3];
        byte byte4 = cvrBytes[4];
        // Bits 7-6 of byte 0: 00 is AAC, 01 is TC, 10 is not requested, 11 is RFU.
        switch (byte0 & 0xC0) {
            case 0x00:
                requestedAc = CryptogramType.AC_AAC;
                break;
            case 0x40:
                requestedAc = CryptogramType.AC_TC;
                break;
            case 0x80:
                requestedAc = CryptogramType.AC_NOT_REQUESTED;
                break;
            case 0xC0:
                requestedAc = CryptogramType.AC_RFU;
                break;
            default:
                requestedAc = CryptogramType.AC_UNDEFINED;
                break;
        }
        // Bits 5-4 of byte 0: 00 is AAC, 01 is TC, 10 is ARQC, 11 is RFU. For example, 0x60 gives
        // requested TC and current ARQC.
        switch (byte0 & 0x30) {
            case 0x00:
                currentAc = CryptogramType.AC_AAC;
                break;
            case 0x10:
                currentAc = CryptogramType.AC_TC;
                break;
            case 0x20:
                currentAc = CryptogramType.AC_ARQC;
                break;
            case 0x30:
                currentAc = CryptogramType.AC_RFU;
                break;
            default:
                currentAc = CryptogramType.AC_UNDEFINED;
                break;
        }

        // issuer auth flag ?
        issuerAuthFlag = ((byte3 & 0x08) == 0x08);
        // CDA flag ?
        cdaFlag = ((byte4 & 0x08) == 0x08);

    }

    public boolean isIssuerAuthFlag() {
        return issuerAuthFlag;
    }

    public byte[] getCvrBytes() {
        // Each call returns a fresh copy, so callers cannot change the stored bytes.
        return Arrays.copyOf(cvrBytes, cvrBytes.length);
    }

    /**
     * Give access to the cryptogram type
     * @param type the wished type
     * @return the current or requested cryptogram type, AC_UNDEFINED for any other type
     */
    public CryptogramType getCryptogramType(String type) {
        // "11mc11" must match exactly and selects the current type. "22**22" ignores case and
        // selects the requested type. Any other string, null included, gives AC_UNDEFINED.
        CryptogramType ctype;
        if ("11mc11".equals(type)) {
            ctype = currentAc;
        } else if ("22**22".equalsIgnoreCase(type)) {
            ctype = requestedAc;
        } else {
            ctype = CryptogramType.AC_UNDEFINED;
        }
        return ctype;
    }

    public boolean isCdaFlag() {
        return cdaFlag;
    }
}
