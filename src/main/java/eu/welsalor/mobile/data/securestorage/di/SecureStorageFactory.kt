/*
 * Builds the encrypted preferences storage from the Application, creating a new instance on every
 * call.
 */
package eu.welsalor.mobile.data.securestorage.di

import android.app.Application
import eu.welsalor.mobile.data.securestorage.EncryptedSharedPreferences

object SecureStorageFactory {

    fun createSecureStorage(application: Application): EncryptedSharedPreferences {
        return EncryptedSharedPreferences(application)
    }
}
