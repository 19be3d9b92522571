/*
 * Collects the loading flow into a LoadingEmitter, suspending until the flow completes or
 * collection is cancelled.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import kotlinx.coroutines.flow.Flow

internal class LoadingFlowCollector(
    private val flow: Flow<Boolean>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    suspend operator fun invoke() {
        flow.collect(LoadingEmitter(mapFragment))
    }
}
