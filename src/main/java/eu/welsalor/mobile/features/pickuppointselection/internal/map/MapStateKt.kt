/*
 * Gives the points of a Success state and null for every other state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint

internal fun MapState.pointsOrNull(): List<PickupPoint>? =
    (this as? MapState.Success)?.points
