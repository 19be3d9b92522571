/*
 * Turns a location result into a pickup-stores query that carries its coordinates. Only a Found
 * result produces a query; every other result gives null.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.model.stores.PickupStoresWithCalculatedDistanceQuery
import eu.welsalor.mobile.domain.model.location.LocationResult

internal fun LocationResult.toPickupStoresQuery(): PickupStoresWithCalculatedDistanceQuery? =
    when (this) {
        is LocationResult.Found -> PickupStoresWithCalculatedDistanceQuery(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        )
        else -> null
    }
