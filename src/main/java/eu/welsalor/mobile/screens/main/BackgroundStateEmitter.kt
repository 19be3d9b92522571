/*
 * Flow collector that hands each received BackgroundState, in emission order, to
 * MainFragment.handleBackgroundState.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.FlowCollector

class BackgroundStateEmitter(
    private val fragment: MainFragment
) : FlowCollector<BackgroundState> {

    override suspend fun emit(value: BackgroundState) {
        fragment.handleBackgroundState(value)
    }
}
