/*
 * Hex-encoded SHA-1 digest of a string, built with the standard MessageDigest.
 */
package com.peldevio.gdthb.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {

    /**
     * SHA-1 of the UTF-8 bytes of str, as 40 lower-case hex digits.
     */
    public static String encryptToSHA(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %02x on a Byte adds 256 to negatives and pads to two digits, so -1 becomes "ff"
                // and 10 becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this wrap is not reached in practice.
            throw new RuntimeException(e);
        }
    }
}
