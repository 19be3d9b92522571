/*
 * Saves the id of the last dismissed infobox in shared preferences and exposes it as a flow that
 * follows later saves.
 */
package eu.welsalor.mobile.features.infobox

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class InfoboxIdPreferenceStore(
    private val preferences: SharedPreferences,
) : InfoboxDismissStore {

    companion object {
        private const val PREF_INFOBOX = "PREF_INFOBOX"
        /**
         * Emitted when no id has been saved yet.
         */
        private const val NO_INFOBOX = 0L
    }

    override fun saveLastDismissedInfoboxId(infoboxId: Long) {
        // commit = true writes synchronously, so the value is stored before this returns.
        preferences.edit(commit = true) {
            putLong(PREF_INFOBOX, infoboxId)
        }
    }

    override fun getLastDismissedInfoboxId(): Flow<Long> {
        // Saving the same id again emits nothing new.
        return preferences.observeKey(PREF_INFOBOX, default = NO_INFOBOX).distinctUntilChanged()
    }
}
