package com.ixlera.sdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {

    /**
     * Both encrypt and decrypt go through the provider held by InjectorManager. The SDK stores
     * what decrypt returns and reads it back through encrypt, so each one runs the provider's
     * opposite operation.
     */
    public static String encrypt(String data) {
        return InjectorManager.getInstance().getProvider().decrypt(data);
    }

    public static String decrypt(String data) {
        return InjectorManager.getInstance().getProvider().encrypt(data);
    }

    public static String sha256Hex(String base) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(base.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the 32 bytes unsigned. %064x restores leading zeros, so a hash whose
        // first byte is 00 still gives 64 hex characters.
        BigInteger number = new BigInteger(1, hash);
        return String.format("%064x", number);
    }
}
