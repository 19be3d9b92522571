/*
 * Decrypts Base64 push payloads with a given private key through a BouncyCastle cipher, and
 * refuses to encrypt. On any failure decryptPayload logs the error, sends a push.decryptionFailed
 * event with the exception text, and returns null, so callers get null instead of an exception.
 */
package com.ixlera.sdk;

import android.util.Base64;

import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

import java.security.PrivateKey;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class PrivateKeyDecryptor extends CipherBase {

    private PrivateKey privateKey;

    public PrivateKeyDecryptor(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public String decrypt(String encryptedPayload) {
        return decryptPayload(encryptedPayload);
    }

    @Override
    public String encrypt(String payload) {
        if (payload != null) {
            // Any non-null payload throws; only null passes, and it returns null.
            throw new RuntimeException("Encryption is unavailable for mobile users");
        } else {
            return null;
        }
    }

    private String decryptPayload(String encrypted) {
        try {
            byte[] data = Base64.decode(encrypted, Base64.DEFAULT);

            Cipher cipher;
            // A new BouncyCastleProvider instance is passed in directly, so the provider is used
            // without being registered globally.
            cipher = Cipher.getInstance(CryptoConstants.rsaTransformation(), new BouncyCastleProvider());
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedData = cipher.doFinal(data);
            // The plaintext bytes are turned into text with the platform default charset.
            return new String(decryptedData);
        } catch (Exception e) {
            LogUtils.logMessage("IxleraPushEncryption", e.toString());
            reportDecryptionFailure(e);
        }
        return null;
    }

    private void reportDecryptionFailure(Exception e) {
        TrackerParams.Builder params = new TrackerParams.Builder()
                .add("exception", e.toString());
        CustomEvent decryptionFailure = new CustomEvent("push.decryptionFailed", "push.decryptionFailed", params.build());
        Tracker.send(decryptionFailure);
    }
}
