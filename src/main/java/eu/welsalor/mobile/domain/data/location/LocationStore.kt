package eu.welsalor.mobile.domain.data.location

import eu.welsalor.mobile.domain.model.location.LocationResult

interface LocationStore {
    /**
     * The value is non-null, so implementations must supply one even before the first write.
     */
    var location: LocationResult
}
