/*
 * Persists the installation id under a single SharedPreferences key and loads it back as a Result
 * that wraps InstallationId.
 */
package eu.welsalor.mobile.platform.impl.device

import android.content.SharedPreferences
import eu.welsalor.mobile.platform.api.model.InstallationId
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.requireNotNullResult

class InstallationIdStore(
    private val sharedPreferences: SharedPreferences
) {

    fun save(installationId: String) {
        with(sharedPreferences.edit()!!) {
            putString(KEY, installationId)
            // commit writes synchronously, so the id is stored before save returns.
            commit()
        }
    }

    fun load(): Result<InstallationId> {
        // A missing key reads as null, which is passed to requireNotNullResult before the value is
        // mapped into InstallationId.
        return sharedPreferences.getString(KEY, /*default =*/ null)
            .requireNotNullResult()
            .map { existingId ->
                InstallationId(existingId)
            }
    }

    private companion object {

        const val KEY = "PREF_DEVICE_UUID"
    }
}
