/*
 * Persists the selected tab of each tab group in SharedPreferences as one string entry per group.
 */
package eu.welsalor.mobile.features.modularview.store

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId

internal class SharedPreferencesTabSelectionStore(
        private val sharedPreferences: SharedPreferences
) : TabSelectionStore {

    private companion object

    /**
     * The key is built from the group id, e.g. id "abc" gives "TAB_ID_SELECTION_FOR_abc", so each
     * group keeps its own selection.
     */
    private fun tabKey(mainTabsId: String) = "TAB_ID_SELECTION_FOR_$mainTabsId"

    override fun saveSelectedTab(mainTabsId: MainTabsId, tabId: TabId) {
        // commit = true writes to disk before returning rather than in the background.
        sharedPreferences.edit(commit = true) {
            putString(tabKey(mainTabsId.value), tabId.value)
        }
    }

    override fun loadSelectedTab(mainTabsId: MainTabsId): TabId? {
        val id = sharedPreferences.getString(tabKey(mainTabsId.value), null)
        return id?.let(::TabId)
    }
}
