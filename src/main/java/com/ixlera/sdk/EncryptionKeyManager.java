/*
 * Sets up an RSA key pair in the key store and saves a new random 16-byte secret to private
 * SharedPreferences, encrypted with that pair's public key and Base64-encoded. setCallback runs
 * the whole sequence, and createKeyPair must come before storeWrappedSecret because encryptWithRsa
 * reads the key back by alias. The keyStore field is shared by both steps, and encryptWithRsa
 * opens the store itself if the field was never assigned. Each step logs the exceptions it catches
 * instead of throwing them, so setCallback returns normally even when setup fails. isActive and
 * getProvider both delegate to the one KeyStoreEncryptor made in the constructor.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.ixlera.sdk.core.Ixlera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class EncryptionKeyManager extends InjectorManager {

    /**
     * Assigned by createKeyPair, or by encryptWithRsa when still null.
     */
    private KeyStore keyStore;
    private KeyStoreEncryptor cipherHelper;

    public EncryptionKeyManager() {
        this.cipherHelper = new KeyStoreEncryptor();
    }

    /**
     * The callback argument is never used; each call generates a key pair and then replaces the
     * stored wrapped secret with one built from a new random value.
     */
    @Override
    public void setCallback(ActionCallback callback) {
        createKeyPair();
        // Needs the entry that createKeyPair stores under the alias; with no entry it ends in a
        // logged KeyStoreException.
        storeWrappedSecret();
    }

    @Override
    public boolean isActive() {
        return cipherHelper.isAvailable();
    }

    @Override
    public CipherBase getProvider() {
        return cipherHelper;
    }

    private void storeWrappedSecret() {
        try {
            SharedPreferences prefs = Ixlera.getApplicationContext().getSharedPreferences(CryptoConstants.prefsName(), Context.MODE_PRIVATE);

            SecureRandom random = new SecureRandom();
            byte[] apiSecret = new byte[16];
            // The plain secret exists only in this local array; only its wrapped form is
            // persisted.
            random.nextBytes(apiSecret);

            // Base64.DEFAULT output contains line breaks, and they are stored as they are.
            String wrappedSecret = Base64.encodeToString(encryptWithRsa(apiSecret), Base64.DEFAULT);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(CryptoConstants.wrappedSecretKey(), wrappedSecret);
            // apply writes to disk asynchronously and reports no error here.
            editor.apply();


        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchPaddingException | NoSuchProviderException | InvalidKeyException e) {
            LogUtils.logMessage("MC", e.toString());
        }
    }

    private void createKeyPair() {
        try {
            keyStore = KeyStore.getInstance(CryptoConstants.keyStoreType());
            // A key store must be loaded before use, or later calls throw KeyStoreException;
            // load(null) opens it with no stream or password.
            keyStore.load(null);
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate is valid for 30 years from now; a pair created at the start of year
            // N expires at the start of year N+30.
            end.add(Calendar.YEAR, 30);
            // The alias links this pair to later lookups; the subject is CN= plus the alias, and
            // every pair gets serial number 10.
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(Ixlera.getApplicationContext())
                    .setAlias(CryptoConstants.keyAlias())
                    .setSubject(new X500Principal("CN=" + CryptoConstants.keyAlias()))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();

            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", CryptoConstants.keyStoreType());
            generator.initialize(spec);

            // The returned pair is discarded because the key store provider keeps it under the
            // alias, where encryptWithRsa finds it.
            generator.generateKeyPair();
        } catch (IllegalArgumentException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | IOException | KeyStoreException e) {
            LogUtils.logMessage("MC", e.toString());
        }
    }

    /**
     * Encrypts secret with the public key stored under the alias and returns the raw ciphertext;
     * every checked failure goes to the caller.
     */
    private byte[] encryptWithRsa(byte[] secret) throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException,
            UnrecoverableEntryException, NoSuchPaddingException, NoSuchProviderException, InvalidKeyException {

        // Covers a call made when createKeyPair never assigned the field; the store is opened the
        // same way.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(CryptoConstants.keyStoreType());
            keyStore.load(null);
        }

        // If no entry exists under keyAlias, getEntry returns null; that is reported as a
        // KeyStoreException, which storeWrappedSecret catches and logs.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(CryptoConstants.keyAlias(), null);
        if (privateKeyEntry == null) {
            throw new KeyStoreException("No key entry under alias");
        }
        Cipher cipher = Cipher.getInstance(CryptoConstants.cipherTransformation(), CryptoConstants.cipherProvider());
        // Only the public key in the entry's certificate is used, so encrypting needs no private
        // key material.
        cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, cipher);
        cipherOutputStream.write(secret);
        // close runs the cipher's final step, so the ciphertext is complete only after it, and it
        // must come before toByteArray.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }
}
