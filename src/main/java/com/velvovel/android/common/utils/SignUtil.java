/*
 * Builds a request's sign value from its other parameters and a key, so that the same parameters
 * always give the same hash.
 */
package com.velvovel.android.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: the values of every parameter except "sign", in parameter-name order,
 * followed by the key, hashed with MD5 (lowercase hex).
 */
public class SignUtil {

    public static String make_sign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        // TreeMap sorts the names in natural String order, so the caller's map order does not
        // matter. For example, {b=2, a=1, sign=x} with key k hashes "12k".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) continue;
            // A null value adds nothing, just like an empty one.
            text.append(entry.getValue() == null ? "" : entry.getValue());
        }
        text.append(key == null ? "" : key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes each byte non-negative, so %02x prints exactly two
                // digits, 32 characters in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
