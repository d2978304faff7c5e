package com.zennevel.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具类
 */
public class Md5Utils {

    /**
     * Put before a password when hashing; the server hashes with the same salt.
     */
    private static final String SALT = "zennevel@2023";

    /**
     * Lower-case hex MD5 of SALT followed by the text, e.g. the password sent at login.
     */
    public static String MD5AddSalt(String text) {
        return md5(SALT + text);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
