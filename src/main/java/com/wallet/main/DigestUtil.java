package com.wallet.main;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class for digest methods.
 */
public class DigestUtil {

    /**
     * Calculates sha256 of data.
     * @param data Data to get sha256 of.
     * @return  upper-case hex of the sha256 of data, or null on failure.
     */
    public static String sha256(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashes the UTF-8 bytes of data; a null data argument throws NullPointerException,
            // which is not caught here.
            byte[] hash = digest.digest(data.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();

            // Bytes below 0x10 are written with a leading zero, so each byte gives two hex digits
            for (int i = 0; i < hash.length; i++) {
                // The mask turns the signed byte into 0 to 255. For example, the byte -1 becomes
                // 255, which is written as "ff".
                String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }

            // Upper case, so the digest 0xab is returned as "AB".
            return hexString.toString().toUpperCase();
        } catch(NoSuchAlgorithmException | UnsupportedEncodingException ex){
            return null;
        }
    }
}
