/*
 * Shared contract for pickup points. It is sealed, so implementations stay in this module and
 * package, and it is Parcelable so they can pass through a Parcel.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates

sealed interface PickupPoint : Parcelable {
    val id: String
    val displayName: String
    val coordinates: MapCoordinates
    val address: PickupPointAddress
    val distance: Distance?
    val strippedContent: String
}
