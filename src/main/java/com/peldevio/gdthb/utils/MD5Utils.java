/*
 * Hashes a string with MD5 by delegating to LiteOrm's Encrypt helper, returning its result
 * unchanged.
 */
package com.peldevio.gdthb.utils;

import com.litesuits.orm.db.assit.Encrypt;

public class MD5Utils {

    /**
     * MD5 of str as upper-case hex, made as the exam screens make their tokenkey.
     */
    public static String getMD5(String str) {
        return Encrypt.getMD5EncString(str);
    }
}
