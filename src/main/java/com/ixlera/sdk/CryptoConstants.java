/*
 * Gathers the fixed strings the SDK's key storage and push encryption use: the Android keystore
 * type and key alias, cipher transformations and providers, the preferences file and its keys, and
 * the EC algorithm and curve. Several values have two accessors, such as getKeyStoreType and
 * keyStoreType or getPrefsKey and wrappedSecretKey, and each pair returns the same string.
 */
package com.ixlera.sdk;

/**
 * Names and algorithms the SDK's key storage and push payload encryption share.
 */
public final class CryptoConstants {

    /**
     * These three are fields, so both accessors of each pair read one value. The other values are
     * literals repeated in each accessor and must be changed in both places.
     */
    private static final String KEY_STORE_TYPE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "IxleraSdkKey";
    private static final String PREFS_NAME = "IxleraSDKEncryption";

    private CryptoConstants() {
    }

    public static String getKeyStoreType() {
        return KEY_STORE_TYPE;
    }

    public static String keyStoreType() {
        return KEY_STORE_TYPE;
    }

    public static String getKeyAlias() {
        return KEY_ALIAS;
    }

    public static String keyAlias() {
        return KEY_ALIAS;
    }

    public static String getKeyAlgorithm() {
        return "AES";
    }

    public static String getBlockMode() {
        return "GCM";
    }

    public static String getEncryptionPadding() {
        return "NoPadding";
    }

    /**
     * Spells out the algorithm, block mode and padding above joined by '/'. It is a literal, so it
     * does not follow a change to those accessors.
     */
    public static String getCipherTransformation() {
        return "AES/GCM/NoPadding";
    }

    public static String getIvSeparator() {
        return "]";
    }

    public static String getAesTransformation() {
        return "AES/ECB/PKCS7Padding";
    }

    public static String getAesProvider() {
        return "BC";
    }

    public static String getRsaTransformation() {
        return "RSA/ECB/PKCS1Padding";
    }

    public static String getRsaProvider() {
        return "AndroidOpenSSL";
    }

    /**
     * Returns the same strings as getRsaTransformation and getRsaProvider, written out again.
     */
    public static String cipherTransformation() {
        return "RSA/ECB/PKCS1Padding";
    }

    public static String cipherProvider() {
        return "AndroidOpenSSL";
    }

    public static String getPrefsName() {
        return PREFS_NAME;
    }

    public static String prefsName() {
        return PREFS_NAME;
    }

    public static String getPrefsKey() {
        return "wrapped_secret_key";
    }

    public static String wrappedSecretKey() {
        return "wrapped_secret_key";
    }

    /**
     * Preference keys under which the push key pair is stored.
     */
    public static String publicKeyPrefKey() {
        return "push_public_key";
    }

    public static String privateKeyPrefKey() {
        return "push_private_key";
    }

    /**
     * Push payloads are encrypted to the device's EC public key; they are opened with ECIES.
     */
    public static String rsaTransformation() {
        return "ECIES";
    }

    public static String ecAlgorithm() {
        return "EC";
    }

    /**
     * secp256r1 is the standard name of the P-256 curve.
     */
    public static String ecCurveName() {
        return "secp256r1";
    }
}
