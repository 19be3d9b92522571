/*
 * Encrypts and decrypts strings with a secret key held in the platform KeyStore under the
 * configured alias, using the configured cipher transformation with GCM parameters. encrypt
 * produces the Base64 IV, then the IV separator, then the Base64 ciphertext. decrypt splits that
 * text apart and feeds the IV into a GCMParameterSpec with a 128-bit tag. Both look up the key
 * through loadSecretKey on every call, and the caught failures are logged and turned into a null
 * result.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

/**
 * KeyStore based Cipher.
 * Provides encryption of data using a key generated on KeyStore.
 */
public class KeyStoreCipher extends CipherBase {
    private KeyStore keyStore;

    public KeyStoreCipher(){
    }

    private String decryptPayload(@Nullable final String encryptedKey) {
        if (encryptedKey == null) {
            return null;
        }

        try {
            String[] parts = encryptedKey.split(CryptoConstants.getIvSeparator());
            // Any text that does not split into exactly two parts is rejected. This
            // IllegalArgumentException is not in the catch list, so it reaches the caller of
            // decrypt.
            if (parts.length != 2) {
                throw new IllegalArgumentException("Passed data is incorrect. There was no IV specified with it");
            }
            String iv = parts[0];
            String payload = parts[1];
            final Cipher cipher = Cipher.getInstance(CryptoConstants.getCipherTransformation());
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT));
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(Ixlera.getApplicationContext()), spec);
            byte[] decodedData = cipher.doFinal(Base64.decode(payload, Base64.DEFAULT));
            return new String(decodedData, "UTF-8");
        } catch (NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | KeyStoreException | NoSuchAlgorithmException |
                UnrecoverableKeyException | CertificateException | IOException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            // Caught failures, including a wrong key or a tag that fails to verify (a
            // BadPaddingException), are logged and fall through to return null.
            LogUtils.logMessage("MC", e.toString());
        }
        return null;
    }

    private String encryptPayload(final String decryptedKey) {
        if (decryptedKey == null) {
            return null;
        }

        final String encryptedKey;
        try {
            Cipher cipher = Cipher.getInstance(CryptoConstants.getCipherTransformation());
            cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey(Ixlera.getApplicationContext()));
            // The IV that the cipher uses is read back and stored ahead of the ciphertext, because
            // decryptPayload rebuilds the same IV from that first part.
            encryptedKey = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT) + CryptoConstants.getIvSeparator() +
                    Base64.encodeToString(cipher.doFinal(decryptedKey.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (UnrecoverableKeyException | CertificateException | IOException | BadPaddingException |
                IllegalBlockSizeException | KeyStoreException | NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e) {
            LogUtils.logMessage("MC", e.toString());
            return null;
        }

        return encryptedKey;
    }

    /**
     * Decrypts provided string using KeyStore key
     *
     * @param aData provided string
     * @return decrypted string
     */

    @Override
    public String decrypt(String aData) {
        return decryptPayload(aData);
    }

    /**
     * Encrypts provided string using KeyStore key
     *
     * @param aData provided string
     * @return encrypted string
     */

    @Override
    public String encrypt(String aData) {
        return encryptPayload(aData);
    }

    /**
     * Checks if KeyStore Cipher is available
     *
     * @return 'true' if KeyStore key is not null, 'false' otherwise
     */

    public boolean isAvailable() {
        try {
            // Key store errors are logged and yield false, the same result as an alias with no
            // key.
            return loadSecretKey(Ixlera.getApplicationContext()) != null;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | CertificateException | IOException e) {
            LogUtils.logMessage("MC", e.toString());
        }
        return false;
    }

    private Key loadSecretKey(final Context context) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, IOException {
        // The KeyStore object is created once and reused, but load runs on every call. getKey
        // returns null when no entry exists for the alias.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(CryptoConstants.getKeyStoreType());
        }
        keyStore.load(null, null);
        return keyStore.getKey(CryptoConstants.getKeyAlias(), null);
    }
}
