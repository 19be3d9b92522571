package eu.welsalor.mobile.domain.model.store

import eu.welsalor.mobile.domain.model.location.MapCoordinates

/**
 * Float coordinates are widened to Double, latitude first, then longitude.
 */
fun StoreItem.mapCoordinates(): MapCoordinates =
    MapCoordinates(this.store.latitude.toDouble(), this.store.longitude.toDouble())
