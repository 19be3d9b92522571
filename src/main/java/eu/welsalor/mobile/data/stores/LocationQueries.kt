package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.model.stores.PickupStoresWithCalculatedDistanceQuery
import eu.welsalor.mobile.domain.model.location.LocationResult2

/**
 * Any result other than Found gives null, so there are no coordinates to build a query from.
 */
internal fun LocationResult2.toPickupStoresQuery(): PickupStoresWithCalculatedDistanceQuery? =
    when (this) {
        is LocationResult2.Found -> PickupStoresWithCalculatedDistanceQuery(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        )
        else -> null
    }
