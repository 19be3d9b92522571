/*
 * Collects BackgroundState values from the flow and passes each one to MainFragment through a
 * BackgroundStateEmitter.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.Flow

internal suspend fun BackgroundStateCollector(
    flow: Flow<BackgroundState>,
    mainFragment: MainFragment
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(BackgroundStateEmitter(mainFragment))
}
