/*
 * Load status of the pickup point map: only Success carries a points list, while Idle, Loading and
 * Error hold nothing.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint

internal sealed interface MapState {
    object Idle : MapState
    object Loading : MapState
    object Error : MapState

    data class Success(val points: List<PickupPoint>) : MapState
}
