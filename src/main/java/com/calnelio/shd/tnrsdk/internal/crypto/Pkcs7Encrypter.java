package com.calnelio.shd.tnrsdk.internal.crypto;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Security;

import org.spongycastle.cms.CMSAlgorithm;
import org.spongycastle.cms.CMSEnvelopedData;
import org.spongycastle.cms.CMSEnvelopedDataGenerator;
import org.spongycastle.cms.CMSException;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSTypedData;
import org.spongycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.util.encoders.Base64;

/**
 * Wraps data in a CMS enveloped-data message for one key-transport recipient and returns the DER
 * encoding as Base64.
 */
public final class Pkcs7Encrypter {

    private static BouncyCastleProvider provider;

    static {
        // This instance goes first in the JCA provider order; the one kept in provider is handed
        // to the recipient generator directly, so key wrapping does not depend on that order.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);

        provider = new BouncyCastleProvider();
        Security.addProvider(provider);
    }

    /**
     * <p>
     *     Encrypt data in PKCS7 format with given public key.
     * </p>
     *
     * @param recipientId - The ID of recipient.
     * @param publicKey - The public key to encrypt with.
     * @param data - Data to be encrypted.
     *
     * @return Encrypted data in Base64 format.
     */
    public static String encrypt(int recipientId, PublicKey publicKey, byte[] data)
            throws TNRException {

        // A null key and null or empty data both report ERROR_NULL_PARAMETER.
        if (publicKey == null) {
            ApduUtils.logDebug("PKCS7Encrypter", "encryptPKCS7", "Public Key is null");
            throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
        }

        if (data == null || data.length == 0) {
            ApduUtils.logDebug("PKCS7Encrypter", "encryptPKCS7", "Null or empty input plain data");
            throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
        }

        // Declared outside the try so the finally block can wipe it.
        byte[] id = null;

        try {
            // Create a generator to generate a CMSEnvelopedData
            final CMSEnvelopedDataGenerator cMSEnvelopedDataGenerator = new CMSEnvelopedDataGenerator();

            // Add a recipient for the given public key.
            id = BigInteger.valueOf(recipientId).toByteArray();

            // The recipient id is the minimal two's-complement big-endian form of recipientId,
            // e.g. 1 gives 01, 255 gives 00 FF and -1 gives FF.
            cMSEnvelopedDataGenerator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(id, publicKey).setProvider(provider));

            // Wrap the plain data
            final CMSTypedData cMSProcessableByteArray =
                    new CMSProcessableByteArray(data);

            // Generate a CMSEnvelopedData for CMSProcessableByteArray
            final CMSEnvelopedData cMSEnvelopedData = cMSEnvelopedDataGenerator.generate(
                    cMSProcessableByteArray,
                    new BcCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC)
                            .build());

            ApduUtils.logDebug("PKCS7Encrypter", "encryptPKCS7", "Enc data: " +
                    ApduUtils.bytesToHex(cMSEnvelopedData.getEncoded(), ""));

            // Return the data as Base64 encoded
            return Base64.toBase64String(cMSEnvelopedData.getEncoded());

        } catch (CMSException cmse) {
            // Both library failures become ERROR_LIB_INTERNAL; the cause is only logged, not
            // chained.
            ApduUtils.logDebug("PKCS7Encrypter", "encryptPKCS7", cmse.getMessage());
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
        } catch (IOException ioe) {
            ApduUtils.logDebug("PKCS7Encrypter", "encryptPKCS7", ioe.getMessage());
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
        } finally {
            // Wipe off sensitive data
            ApduUtils.wipe(id);
        }
    }

}
