/*
 * Holds the fixed coordinates the map falls back to when no other starting location exists.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates

internal val defaultMapLocation: MapCoordinates = MapCoordinates(
    latitude = 52.2296756,
    longitude = 21.0122287,
)
