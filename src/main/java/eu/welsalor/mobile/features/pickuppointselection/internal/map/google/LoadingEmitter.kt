/*
 * Collects Boolean values from a flow and passes each one to the map fragment's loading indicator.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingEmitter(
    private val mapFragment: GooglePickupPointMapFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        mapFragment.setLoading(value)
    }
}
