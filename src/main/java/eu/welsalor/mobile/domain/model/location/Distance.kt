/*
 * Wraps a length in meters as an inline value class that can be parcelled and ordered.
 */
package eu.welsalor.mobile.domain.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Distance(val meters: Double) : Parcelable, Comparable<Distance> {

    override fun compareTo(other: Distance): Int {
        return meters.compareTo(other.meters)
    }

    companion object {
        /**
         * Gives the same result as the constructor and the Double.meters extension.
         */
        fun ofMeters(meters: Double): Distance = Distance(meters)
    }
}
