package eu.welsalor.mobile.tracking.internal.store

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.model.mobileservices.Token

/**
 * Store for the messaging token.
 *
 * @property sharedPreferences An instance of SharedPreferences.
 * @constructor Creates a store for saving messaging token.
 */
internal class MessagingTokenStore(private val sharedPreferences: SharedPreferences) {
    /**
     * Get messaging token.
     */
    fun getMessagingToken(): Token? = sharedPreferences
        .getString("PREF_IXLERA_MESSAGING_TOKEN", null)
        ?.let { Token(it) }

    /**
     * Check if messaging token exists.
     */
    fun hasMessagingToken(): Boolean = getMessagingToken() != null

    /**
     * Save messaging token.
     */
    fun saveMessagingToken(token: String) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once.
        // getMessagingToken therefore returns the new token immediately after this call.
        sharedPreferences.edit().putString("PREF_IXLERA_MESSAGING_TOKEN", token).apply()
    }
}
