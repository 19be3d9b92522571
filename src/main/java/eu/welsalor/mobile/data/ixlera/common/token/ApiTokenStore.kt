/*
 * Stores the access token in shared preferences under a single key. getToken wraps the stored
 * string in IxleraApiToken, or returns null when nothing is saved; saveToken overwrites the value
 * and clearToken removes it.
 */
package eu.welsalor.mobile.data.ixlera.common.token

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.model.ixlera.IxleraApiToken

class ApiTokenStore(private val sharedPreferences: SharedPreferences) {

    fun getToken(): IxleraApiToken? =
        sharedPreferences
            .getString(PREF_IXLERA_ACCESS_TOKEN, null)
            ?.let { IxleraApiToken(it) }

    fun saveToken(token: String) {
        // The outer apply() commits asynchronously, so the new value can be read at once but
        // reaches disk later.
        sharedPreferences.edit().apply {
            putString(PREF_IXLERA_ACCESS_TOKEN, token)
        }.apply()
    }

    fun clearToken() {
        sharedPreferences.edit().apply {
            remove(PREF_IXLERA_ACCESS_TOKEN)
        }.apply()
    }

    companion object {
        private const val PREF_IXLERA_ACCESS_TOKEN = "PREF_IXLERA_ACCESS_TOKEN"
    }
}
