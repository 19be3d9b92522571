/*
 * Stores the email under the same "email" key that EmailSecureStorageReader reads back.
 */
package eu.welsalor.mobile.domain.usecase.securestorage

import eu.welsalor.mobile.domain.data.secureStorage.SecureStorage

class EmailSecureStorageWriter(
    private val secureStorage: SecureStorage,
) {
    fun setEmail(email: String) {
        secureStorage.put("email", email)
    }
}
