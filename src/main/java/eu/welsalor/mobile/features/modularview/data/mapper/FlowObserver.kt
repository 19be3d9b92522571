package eu.welsalor.mobile.features.modularview.data.mapper

import kotlinx.coroutines.flow.Flow

/**
 * Listener of conditions' result
 */
internal fun interface FlowObserver {

    /**
     * Listens for new value emitted by [Flow] of conditions
     */
    fun observeFlow(flow: Flow<Boolean>)
}
