/*
 * Runs FavoritesCountCollector only while the fragment's view lifecycle is at least state,
 * cancelling it below that state and starting a fresh one each time state is reached again.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class FavoritesCountViewStartedCollector(
    val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val mainFragment: MainFragment
) {
    /**
     * Call only while the fragment has a view, because viewLifecycleOwner throws otherwise; this
     * suspends until that view lifecycle is destroyed.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            FavoritesCountCollector(flow, mainFragment).collect()
        }
    }
}
