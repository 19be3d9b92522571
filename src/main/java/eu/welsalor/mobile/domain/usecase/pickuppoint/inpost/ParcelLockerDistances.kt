/*
 * Computes each parcel locker's distance from one given point via distanceBetween on its
 * coordinates, and returns a list of copies with only the distance field replaced.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.inpost

import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.libraries.utils.map.distanceBetween
import eu.welsalor.mobile.utils.result.map

fun List<ParcelLocker>.withDistanceTo(
    distanceToCoordinates: MapCoordinates
): List<ParcelLocker> = map { item ->
    val distanceValue = item.coordinates.distanceBetween(distanceToCoordinates)
    item.copy(
        distance = distanceValue
    )
}
