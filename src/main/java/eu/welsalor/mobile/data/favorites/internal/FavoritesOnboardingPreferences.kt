/*
 * Stores in SharedPreferences whether the favorites onboarding still applies. isSyncing stays true
 * until syncFavorites writes false.
 */
package eu.welsalor.mobile.data.favorites.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.favorites.FavoritesSyncStatus

class FavoritesOnboardingPreferences(
    private val sharedPreferences: SharedPreferences,
) : FavoritesSyncStatus {
    override fun syncFavorites() {
        // commit = true writes synchronously, so the flag is persisted before this returns.
        sharedPreferences.edit(commit = true) { putBoolean(PREF_SHOW_FAVORITES_ONBOARDING, false) }
    }

    /**
     * Defaults to true when the key was never written.
     */
    override fun isSyncing(): Boolean = sharedPreferences.getBoolean(PREF_SHOW_FAVORITES_ONBOARDING, true)

    private companion object {
        const val PREF_SHOW_FAVORITES_ONBOARDING = "PREF_SHOW_FAVORITES_ONBOARDING"
    }
}
