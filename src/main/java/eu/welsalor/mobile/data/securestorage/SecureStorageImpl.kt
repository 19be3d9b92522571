/*
 * Implements SecureStorage on EncryptedSharedPreferences, so stored keys are hashed and values
 * encrypted.
 */
package eu.welsalor.mobile.data.securestorage

import eu.welsalor.mobile.domain.data.secureStorage.SecureStorage

/**
 * Implementation for [SecureStorage] save data using shared preferences and encrypting data
 */
class SecureStorageImpl(
    private val preferences: EncryptedSharedPreferences
) : SecureStorage {

    override fun put(
        key: String,
        value: String
    ) {
        preferences.edit().apply {
            putString (key, value)
            apply()
        }
    }

    override fun get(
        key: String
    ): String? {
        // Null both when the key is missing and when its value can't be decrypted.
        return preferences.getString(key, null)
    }
}
