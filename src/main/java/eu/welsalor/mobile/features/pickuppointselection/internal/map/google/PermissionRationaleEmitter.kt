/*
 * Turns every Unit emitted by a flow into a request for the map fragment to show its permission
 * rationale dialog.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionRationaleEmitter(
    private val mapFragment: GooglePickupPointMapFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        mapFragment.showPermissionRationaleDialog()
    }
}
