/*
 * Computes each parcel shop's distance from one given point via distanceBetween on its
 * coordinates, and returns a list of copies with only the distance field replaced.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.libraries.utils.map.distanceBetween
import eu.welsalor.mobile.utils.result.map

fun List<DhlParcelShop>.withDistanceTo(
    distanceToCoordinates: MapCoordinates
): List<DhlParcelShop> = map { item ->
    val distanceValue = item.coordinates.distanceBetween(distanceToCoordinates)
    item.copy(
        distance = distanceValue
    )
}
