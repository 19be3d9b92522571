package eu.welsalor.mobile.domain.model.location

/**
 * Found carries the coordinates; NotFound carries none.
 */
sealed class LocationResult {

    data class Found(val coordinates: MapCoordinates) : LocationResult()

    object NotFound : LocationResult()
}
