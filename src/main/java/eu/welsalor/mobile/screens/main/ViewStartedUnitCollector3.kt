package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.Flow

internal class ViewStartedUnitCollector3(val flow: Flow<Unit>, private val mainFragment: MainFragment) {
    /**
     * Returns when the flow completes, or throws CancellationException when cancelled.
     */
    suspend fun collect() {
        flow.collect(UnitEmitter3(mainFragment))
    }
}
