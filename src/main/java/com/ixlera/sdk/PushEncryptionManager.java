/*
 * Keeps one elliptic-curve key pair for push payloads in private SharedPreferences. regenerateKeys
 * creates the pair, and saveKeys stores the public key as Base64 and the private key as Base64
 * PKCS#8 text passed through CryptoUtils.decrypt. loadPrivateKey reverses this with
 * CryptoUtils.encrypt, Base64 decoding and a KeyFactory. decrypt gives the loaded key to a new
 * PrivateKeyDecryptor, and getPublicKey returns the stored public key on one line, or null until
 * keys have been saved.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixlera.sdk.core.Ixlera;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class PushEncryptionManager extends PushEncryption {

    public PushEncryptionManager() {
    }

    @Override
    public String decrypt(String encryptedPayload) {
        // hasPrivateKey calls loadPrivateKey itself, so each call reads, unwraps and parses the
        // stored key twice; a key that fails to parse gives null here instead of an exception.
        if (!hasPrivateKey()) {
            return null;
        } else
            return new PrivateKeyDecryptor(loadPrivateKey()).decrypt(encryptedPayload);
    }

    @Override
    public String getPublicKey() {
        SharedPreferences prefs = Ixlera.getApplicationContext().getSharedPreferences(CryptoConstants.prefsName(), Context.MODE_PRIVATE);
        if (prefs != null) {
            String publicKey = prefs.getString(CryptoConstants.publicKeyPrefKey(), null);
            if (publicKey != null) {
                // Base64.DEFAULT splits its output into lines, so this joins them into one string.
                publicKey = publicKey.replaceAll("\n", "");
            }
            return publicKey;
        }
        return null;
    }

    @Override
    public void regenerateKeys() {
        // Failures are only logged, and the keys stored earlier stay unchanged.
        try {
            generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            LogUtils.logMessage("IxleraPushEncryption", e.toString());
        }
    }

    private void generateKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // addProvider appends at the lowest priority and ignores a provider that is already
        // present, so BouncyCastle is registered once, and getInstance picks the first installed
        // provider that supports the algorithm.
        Security.addProvider(new BouncyCastleProvider());
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(CryptoConstants.ecAlgorithm());
        keyPairGenerator.initialize(new ECGenParameterSpec(CryptoConstants.ecCurveName()));
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        saveKeys((ECPublicKey) keyPair.getPublic(), (ECPrivateKey) keyPair.getPrivate());
    }

    private void saveKeys(ECPublicKey publicKey, ECPrivateKey privateKey) {
        SharedPreferences pref = Ixlera.getApplicationContext().getSharedPreferences(CryptoConstants.prefsName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // getEncoded gives X.509 SubjectPublicKeyInfo for the public key and PKCS#8 for the
        // private key, which is the form loadPrivateKey parses.
        String publicEncoded = encodePublicKey(publicKey);
        String privateEncoded = wrapPrivateKey(privateKey);
        editor.putString(CryptoConstants.publicKeyPrefKey(), publicEncoded);
        editor.putString(CryptoConstants.privateKeyPrefKey(), privateEncoded);
        // Both entries are in one editor, so they are applied together, asynchronously.
        editor.apply();
    }

    private String encodePrivateKey(PrivateKey privateKey) {
        return new String(Base64.encode(privateKey.getEncoded(), Base64.DEFAULT));
    }

    private String encodePublicKey(PublicKey publicKey) {
        return new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT));
    }


    /**
     * The stored text is the Base64 key passed through CryptoUtils.decrypt; loadPrivateKey undoes
     * this with CryptoUtils.encrypt, so the two calls must stay paired.
     */
    private String wrapPrivateKey(PrivateKey privateKey) {
        return CryptoUtils.decrypt(encodePrivateKey(privateKey));
    }

    private String loadStoredPrivateKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CryptoConstants.prefsName(), Context.MODE_PRIVATE);
        if (prefs != null) {
            return prefs.getString(CryptoConstants.privateKeyPrefKey(), null);
        } else return null;
    }

    private PrivateKey loadPrivateKey() {
        PrivateKey ecPrivateKey = null;
        // Reverses wrapPrivateKey before Base64 decoding; a null result here means there is no
        // usable key.
        String privateKey = CryptoUtils.encrypt(loadStoredPrivateKey(Ixlera.getApplicationContext()));
        if (privateKey == null) {
            return null;
        }
        byte[] decodedPrivateKey = Base64.decode(privateKey, Base64.DEFAULT);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(CryptoConstants.ecAlgorithm());
            ecPrivateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(decodedPrivateKey));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            LogUtils.logMessage("IxleraPushEncryption", e.toString());
        }
        return ecPrivateKey;
    }

    private boolean hasPrivateKey() {
        return loadPrivateKey() != null;
    }
}
