/*
 * Pickup point for a parcel shop, with coordinates, address, opening hours and display name. It
 * implements PickupPointWithHours and Parcelable, so it can be passed between Android components.
 * Its distance is nullable and may be absent.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class DhlParcelShop(
    override val id: String,
    override val coordinates: MapCoordinates,
    override val address: PickupPointAddress,
    override val distance: Distance?,
    override val strippedContent: String,
    override val workHours: List<PickupPointWorkHours>,
    override val displayName: String,
) : PickupPointWithHours, Parcelable
