package eu.welsalor.mobile.domain.usecase.location

import eu.welsalor.mobile.domain.data.location.LocationStore

/**
 * Wraps the store so callers never hold a stale location.
 */
class GetLocation(
    private val locationStore: LocationStore,
) {
    /**
     * Getter reads the store on every access; nothing is cached here.
     */
    val location get() = locationStore.location
}
