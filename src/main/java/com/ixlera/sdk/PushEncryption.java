/*
 * Abstract push-decryption API; getInstance creates one PushEncryptionManager on first use and
 * returns it on every later call.
 */
package com.ixlera.sdk;

public abstract class PushEncryption {

    private static PushEncryption instance;

    public static PushEncryption getInstance() {
        if (instance == null) {
            instance = new PushEncryptionManager();
        }
        return instance;
    }

    public abstract String decrypt(String encryptedPayload);

    public abstract String getPublicKey();

    public abstract void regenerateKeys();
}
