/*
 * Converts between the domain coordinate and bounds types and the Huawei map types, copying
 * latitude and longitude as they are, with no range checks.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates

fun MapCoordinates.toLatLng(): LatLng {
    return LatLng(
        latitude,
        longitude
    )
}


fun LatLng.toMapCoordinates(): MapCoordinates {
    return MapCoordinates(
        latitude,
        longitude
    )
}

/**
 * Each corner is converted on its own through toMapCoordinates.
 */
fun LatLngBounds.toMapBounds(): MapBounds {
    return MapBounds(
        southWest = southwest.toMapCoordinates(),
        northEast = northeast.toMapCoordinates()
    )
}
