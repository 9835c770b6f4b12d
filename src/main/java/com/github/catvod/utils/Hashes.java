/*
 * Turns text into the MD5 digest of its UTF-8 bytes; any checked failure is rethrown as an
 * unchecked IllegalStateException.
 */
package com.github.catvod.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Hashes {

    // The MD5 digest of the text, as 32 hex digits.
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the value positive, and %032x pads with leading zeros, so a digest
            // that starts with zero bytes still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
