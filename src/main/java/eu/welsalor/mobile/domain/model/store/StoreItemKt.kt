package eu.welsalor.mobile.domain.model.store

import eu.welsalor.mobile.domain.model.location.MapCoordinates

/**
 * Float coordinates pass through unchanged, latitude first, then longitude.
 */
fun StoreItem.mapCoordinates(): MapCoordinates =
    MapCoordinates(this.store.latitude, this.store.longitude)
