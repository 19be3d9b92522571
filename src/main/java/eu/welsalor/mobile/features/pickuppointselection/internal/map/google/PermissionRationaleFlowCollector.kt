/*
 * Collects the rationale flow into a PermissionRationaleEmitter, so each emission shows the dialog
 * once, suspending until completion or cancellation.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import kotlinx.coroutines.flow.Flow

internal class PermissionRationaleFlowCollector(
    private val flow: Flow<Unit>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    suspend operator fun invoke() {
        flow.collect(PermissionRationaleEmitter(mapFragment))
    }
}
