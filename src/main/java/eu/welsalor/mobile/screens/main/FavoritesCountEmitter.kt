/*
 * Receives each collected Int and passes it unchanged to MainFragment.updateFavoritesCount, in the
 * collecting coroutine's context.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesCountEmitter(private val mainFragment: MainFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        mainFragment.updateFavoritesCount(value)
    }
}
