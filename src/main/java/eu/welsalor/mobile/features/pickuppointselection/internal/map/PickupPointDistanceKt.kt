/*
 * Refreshes a selected point's distance from the user and keeps the other selection fields as they
 * are.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.withDistance
import eu.welsalor.mobile.libraries.utils.map.distanceBetween

/**
 * Measures from the user to the point's coordinates and stores the result in meters on a copy.
 */
internal fun SelectedPickupPoint.withUserDistance(
    userCoordinates: MapCoordinates,
) = copy(
    pickupPoint = pickupPoint.withDistance(
        userCoordinates.distanceBetween(
            pickupPoint.coordinates,
        ).meters
    )
)
