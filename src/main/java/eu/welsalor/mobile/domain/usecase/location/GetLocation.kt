package eu.welsalor.mobile.domain.usecase.location

import eu.welsalor.mobile.domain.data.location.LocationStore

/**
 * Wraps the store so callers never hold a stale location.
 */
class GetLocation(
    private val locationStore: LocationStore,
) {
    /**
     * Reads the store on every call; nothing is cached here.
     */
    fun getLocation() = locationStore.location
}
