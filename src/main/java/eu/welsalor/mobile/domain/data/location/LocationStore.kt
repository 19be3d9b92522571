package eu.welsalor.mobile.domain.data.location

import eu.welsalor.mobile.domain.model.location.LocationResult2

interface LocationStore {
    fun setLocation(location: LocationResult2)

    /**
     * The return is non-null, so implementations must supply a value even before any setLocation.
     */
    fun getLocation(): LocationResult2
}
