/*
 * Adds distances to lists of pickup stores for the listing use cases.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.libraries.utils.map.distanceBetween
import eu.welsalor.mobile.utils.result.map

/**
 * Returns a new list of the same length and order, where each store is copied with its distance
 * from its own coordinates to the given point. An empty list gives an empty list.
 */
internal fun List<PickupStore>.withDistanceTo(distanceToCoordinates: MapCoordinates): List<PickupStore> {
    return map {
        val distance = it.coordinates.distanceBetween(distanceToCoordinates)
        it.copy(distance = distance)
    }
}
