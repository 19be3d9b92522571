/*
 * Reads the email that EmailSecureStorageWriter saved in secure storage, using the same "email"
 * key.
 */
package eu.welsalor.mobile.domain.usecase.securestorage

import eu.welsalor.mobile.domain.data.secureStorage.SecureStorage

class EmailSecureStorageReader(
    private val secureStorage: SecureStorage,
) {
    fun getEmail(): String? = secureStorage.get("email")
}
