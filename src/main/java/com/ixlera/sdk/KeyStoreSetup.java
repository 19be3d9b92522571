/*
 * Creates the KeyStore secret key that KeyStoreCipher uses, and exposes that cipher. Setting the
 * callback immediately generates a 256-bit key under the configured alias. The key is allowed for
 * encryption and decryption with the configured block mode and padding. The callback fires only
 * when generation fails. isActive reports whether the cipher can load that key.
 */
package com.ixlera.sdk;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

/**
 * Staff class that initializes KeyStore managed key needed for data encryption.
 */
public class KeyStoreSetup extends InjectorManager {
    private KeyStoreCipher cipher;
    private KeyStore keyStore;

    public KeyStoreSetup() {
        cipher = new KeyStoreCipher();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void generateKey(final ActionCallback callback) {
        try {
            keyStore = KeyStore.getInstance(CryptoConstants.getKeyStoreType());
            keyStore.load(null);
            // The KeyGenerator comes from the KeyStore provider, so the generated key is stored
            // there under the alias; the returned key object is not kept.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(CryptoConstants.getKeyAlgorithm(), CryptoConstants.getKeyStoreType());
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(CryptoConstants.getKeyAlias(),
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(CryptoConstants.getBlockMode())
                            .setEncryptionPaddings(CryptoConstants.getEncryptionPadding())
                            .setKeySize(256)
                            .setRandomizedEncryptionRequired(false)
                            .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | KeyStoreException | IOException | CertificateException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            LogUtils.logMessage("MC", e.toString());
            callback.onAction();
        } catch (RuntimeException e) {
            callback.onAction();
        }
    }

    @Override
    public void setCallback(final ActionCallback callback) {
        generateKey(callback);
    }

    @Override
    public boolean isActive() {
        return cipher.isAvailable();
    }

    @Override
    public CipherBase getProvider() {
        return cipher;
    }
}
