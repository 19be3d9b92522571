package eu.welsalor.mobile.domain.model.location

/**
 * Found carries the coordinates; NotFound carries none.
 */
sealed class LocationResult2 {

    data class Found(val coordinates: MapCoordinates) : LocationResult2()

    object NotFound : LocationResult2()
}
