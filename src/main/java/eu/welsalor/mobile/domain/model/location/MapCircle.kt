/*
 * A parcelable circle made of a center point and a Distance radius.
 */
package eu.welsalor.mobile.domain.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapCircle(val center: MapCoordinates, val radius: Distance) : Parcelable
