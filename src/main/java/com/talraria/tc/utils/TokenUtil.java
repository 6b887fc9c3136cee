/*
 * getParameterMap flattens a multi-valued parameter map to single values, and token joins those
 * parameters with the key and hashes the text.
 */
package com.talraria.tc.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing: the token is the lowercase hex MD5 (UTF-8) of "k1=v1&k2=v2...&key=KEY", with
 * the parameters in ascending key order.
 */
public class TokenUtil {

    /**
     * The first value of each entry, under the same sorted keys.
     */
    public static TreeMap<String, String> getParameterMap(TreeMap<String, String[]> map) {
        TreeMap<String, String> result = new TreeMap<>();
        for (Map.Entry<String, String[]> e : map.entrySet()) {
            String[] values = e.getValue();
            // A null or empty value array becomes a null value.
            result.put(e.getKey(), values != null && values.length > 0 ? values[0] : null);
        }
        return result;
    }

    public static String token(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts any input map; a null value is written as "null".
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            // For example, {b=2, a=1} with key K gives "a=1&b=2&key=K", and an empty map gives
            // "&key=K".
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        text.append("&key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x formats a negative byte as its unsigned value, so -1 is "ff" and the result
                // has 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
