/*
 * Encrypts and decrypts strings with an AES key kept in SharedPreferences and wrapped by an RSA
 * private key stored in the platform KeyStore. getSecretKey reads the Base64 wrapped key from
 * preferences, and decryptBytes unwraps it with the KeyStore private key. The result becomes a
 * SecretKeySpec for the configured AES transformation. encrypt and decrypt repeat that lookup on
 * every call. They return Base64 ciphertext or UTF-8 plaintext, or null when the input is null or
 * a caught step fails.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * KeyStore based Cipher.
 * Provides encryption of data using a key stored in SharedPreferences that is unwrapped with a KeyStore private key.
 */
@SuppressWarnings("deprecation")
public class KeyStoreEncryptor extends CipherBase {
    private KeyStore keyStore;

    public KeyStoreEncryptor() {
    }

    /**
     * Decrypts provided string using specified Context
     *
     * @param aData provided string
     * @return decrypted string
     */

    @Override
    public String decrypt(String aData) {
        return decryptWithKey(Ixlera.getApplicationContext(), aData);
    }

    /**
     * Encrypts provided string using specified Context
     *
     * @param aData provided string
     * @return encrypted string
     */

    @Override
    public String encrypt(String aData) {
        return encryptWithKey(Ixlera.getApplicationContext(), aData);
    }

    private boolean hasKey() {
        // Availability means a key could be built. A missing wrapped key gives null, and a key
        // that cannot be unwrapped ends in an IllegalArgumentException; both give false.
        boolean haveKey = false;
        try{
            if (getSecretKey(Ixlera.getApplicationContext()) != null) {
                haveKey = true;
            }
        } catch (IllegalArgumentException e) {
            haveKey = false;
        }

        return haveKey;
    }

    /**
     * Performs the full preferences read and RSA unwrap each time it is called.
     */
    public boolean isAvailable() {
        return hasKey();
    }

    /**
     * Decrypts provided string with provided Context
     *
     * @param context provided Context
     * @param encryptedData provided string
     * @return decrypted string
     */

    @Nullable
    private String decryptWithKey(final Context context, final String encryptedData) {
        if (encryptedData == null) {
            return null;
        }

        String decryptedData = null;
        try {
            // The input must be Base64 produced by encryptWithKey. Bad Base64 throws
            // IllegalArgumentException, which is caught below.
            byte[] encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
            Cipher c = Cipher.getInstance(CryptoConstants.getAesTransformation(), CryptoConstants.getAesProvider());
            // An IllegalArgumentException from a key that cannot be built is caught below, so
            // decrypt returns null.
            c.init(Cipher.DECRYPT_MODE, getSecretKey(context));
            byte[] decodedBytes = c.doFinal(encryptedBytes);
            decryptedData = new String(decodedBytes, "UTF-8");
        } catch (IOException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | NoSuchProviderException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (InvalidKeyException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (IllegalBlockSizeException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (IllegalArgumentException e) {
            LogUtils.logMessage("MC", e.toString());
        }

        return decryptedData;
    }

    /**
     * Encrypts provided string with provided Context
     *
     * @param context provided Context
     * @param decryptedData provided string
     * @return encrypted string
     */

    private String encryptWithKey(final Context context, @Nullable final String decryptedData) {
        if (decryptedData == null) {
            return null;
        }

        String base64Bytes = null;
        try {
            Cipher c = Cipher.getInstance(CryptoConstants.getAesTransformation(), CryptoConstants.getAesProvider());
            c.init(Cipher.ENCRYPT_MODE, getSecretKey(context));
            // The output is Base64 of the raw cipher output only, which is the form decryptWithKey
            // decodes.
            base64Bytes = Base64.encodeToString(c.doFinal(decryptedData.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (IOException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | NoSuchProviderException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (InvalidKeyException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (IllegalBlockSizeException e) {
            LogUtils.logMessage("MC", e.toString());
        } catch (IllegalArgumentException e) {
            LogUtils.logMessage("MC", e.toString());
        }

        return base64Bytes;
    }

    private byte[] decryptBytes(byte[] data) throws KeyStoreException, CertificateException,
            IOException, NoSuchAlgorithmException, NoSuchPaddingException,
            NoSuchProviderException, InvalidKeyException, UnrecoverableEntryException {

        // The KeyStore is created and loaded only on the first call, and reused afterwards.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(CryptoConstants.getKeyStoreType());
            keyStore.load(null);
        }
        // A missing alias makes getEntry return null, so the init line below throws
        // NullPointerException, which decryptBytesSafely catches.
        KeyStore.PrivateKeyEntry privateKeyEntry =
                (KeyStore.PrivateKeyEntry) keyStore.getEntry(CryptoConstants.getKeyAlias(), null);
        Cipher outCipher = Cipher.getInstance(CryptoConstants.getRsaTransformation(), CryptoConstants.getRsaProvider());
        outCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(data), outCipher);

        // The RSA-decrypted stream is read one byte at a time into a list, then copied into an
        // array sized to the count read. For example, a stream yielding 32 bytes produces a
        // 32-element array.
        ArrayList<Byte> values = new ArrayList<>();

        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte) nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i);
        }

        return bytes;
    }

    private Key getSecretKey(final Context context) {

        try {
            // MODE_PRIVATE limits the preferences file to this app.
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    CryptoConstants.getPrefsName(), Context.MODE_PRIVATE);
            String encryptedKeyB64 = null;
            if (sharedPreferences != null) {
                encryptedKeyB64 = sharedPreferences.getString(
                        CryptoConstants.getPrefsKey(), null);
            }

            // When no wrapped key is stored, the method returns null without touching the
            // KeyStore.
            if (encryptedKeyB64 == null) {
                return null;
            }
            byte[] encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT);
            byte[] key = decryptBytesSafely(encryptedKey);
            // When unwrapping fails, key is null and the SecretKeySpec constructor throws
            // IllegalArgumentException, which propagates to callers that catch it.
            return new SecretKeySpec(key, CryptoConstants.getKeyAlgorithm());
        } finally {
            byte[] array = new byte[20];
            SecureRandom random = new SecureRandom();
            random.nextBytes(array);
            array = new byte[20];
            random = new SecureRandom();
            random.nextBytes(array);
        }
    }

    /**
     * Turns every checked unwrap failure, and a NullPointerException from a missing entry, into a
     * logged null result.
     */
    private byte[] decryptBytesSafely(final byte[] bytes) {
        try {
            return decryptBytes(bytes);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException | InvalidKeyException | UnrecoverableEntryException | NullPointerException e) {
            LogUtils.logMessage("MC", e.toString());
        }
        return null;
    }
}
