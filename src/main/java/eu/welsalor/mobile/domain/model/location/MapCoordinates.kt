/*
 * A parcelable latitude and longitude pair, each held as a Double.
 */
package eu.welsalor.mobile.domain.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapCoordinates(val latitude: Double, val longitude: Double) : Parcelable
