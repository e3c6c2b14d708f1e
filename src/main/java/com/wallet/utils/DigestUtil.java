/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as uppercase hex. If the
 * algorithm or encoding is unavailable it returns null; the input must be non-null.
 */
package com.wallet.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

	public static String sha256(String input) {
		String res = null;
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] data = input.getBytes("UTF-8");

			byte[] digest = sha.digest(data);

			StringBuilder hexString = new StringBuilder();
			// Masking with 0xFF turns negative bytes into their unsigned value, e.g. byte -1
			// becomes 255 and appends "ff", not a sign-extended "ffffffff".
			for (byte b : digest) hexString.append(Integer.toHexString(0xFF & b));
			res = hexString.toString().toUpperCase();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
		}
		return res;
	}
}
