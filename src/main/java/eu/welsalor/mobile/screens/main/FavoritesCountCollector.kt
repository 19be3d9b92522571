/*
 * Routes each Int from flow to MainFragment through FavoritesCountEmitter, suspending until the
 * flow completes.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.Flow

internal class FavoritesCountCollector(val flow: Flow<Int>, private val mainFragment: MainFragment) {
    suspend fun collect() {
        flow.collect(FavoritesCountEmitter(mainFragment))
    }
}
