/*
 * Converts between the domain's coordinate and bounds types and the map library's LatLng types.
 * Bounds keep their southwest and northeast corners.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates

internal fun MapCoordinates.toLatLng() = LatLng(latitude, longitude)

internal fun LatLng.toMapCoordinates() = MapCoordinates(latitude, longitude)

internal fun LatLngBounds.toMapBounds() = MapBounds(
    southwest.toMapCoordinates(),
    northeast.toMapCoordinates(),
)
