// Stand-in for LiteOrm's Encrypt: MD5 of a string as upper-case hex.
package com.litesuits.orm.db.assit;

import java.security.MessageDigest;

public class Encrypt {
    public static String getMD5EncString(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
