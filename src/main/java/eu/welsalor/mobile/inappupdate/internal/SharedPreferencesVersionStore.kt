/*
 * Persists one version name string in the given SharedPreferences under a single fixed key,
 * implementing VersionStore.
 */
package eu.welsalor.mobile.inappupdate.internal

import android.content.SharedPreferences
import androidx.core.content.edit

internal class SharedPreferencesVersionStore(private val sharedPreferences: SharedPreferences) :
    VersionStore {

    /**
     * Returns null until setVersionName has stored a value.
     */
    override fun getVersionName(): String? {
        return sharedPreferences.getString(PREF_OPTIONAL_UPDATE_VERSION, null)
    }

    /**
     * The core-ktx edit block without commit = true saves through apply, so this returns before
     * the write reaches disk.
     */
    override fun setVersionName(versionName: String) = sharedPreferences.edit {
        putString(PREF_OPTIONAL_UPDATE_VERSION, versionName)
    }

    private companion object {
        private const val PREF_OPTIONAL_UPDATE_VERSION = "PREF_OPTIONAL_UPDATE_VERSION"
    }
}
