/*
 * A parcelable rectangle given by its south-west and north-east corner coordinates.
 */
package eu.welsalor.mobile.domain.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapBounds(
    val southWest: MapCoordinates,
    val northEast: MapCoordinates,
) : Parcelable {

    companion object
}
