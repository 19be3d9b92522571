/*
 * Builds identifiers and digests: random and name-based UUIDs, a strict UUID format check, a
 * 16-byte random value, and SHA-256 digests. The last two pass through toHex and come back as
 * lowercase hex.
 */
package com.ixlera.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.regex.Pattern;

public final class HashUtils {

    /**
     * Accepts only the 8-4-4-4-12 hex form, in either letter case, with nothing before or after
     * it.
     */
    private static final Pattern UUID_PATTERN =
            Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    private HashUtils() {
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The same key always gives the same uuid (a name-based uuid of its bytes).
     */
    public static String generateUuid(String key) {
        // A null key throws NullPointerException from getBytes.
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static boolean isValidUuid(String uuid) {
        return uuid != null && UUID_PATTERN.matcher(uuid).matches();
    }

    public static String generateRandomHash() {
        // Sixteen bytes give a 32-character hex string.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return toHex(bytes);
    }

    /**
     * The SHA-256 of the value, as hex.
     */
    public static String hash(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires every implementation to support SHA-256, so this branch
            // is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads each byte to two digits and prints a negative byte as unsigned; for
            // example, (byte) -1 becomes "ff".
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
