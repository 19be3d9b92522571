/*
 * A pickup point of the parcel-locker kind, with an optional description and its open hours, that
 * is written to an Android Parcel by hand. writeToParcel puts the fields down in a fixed order,
 * and CREATOR reads them back in exactly that order. The address is nested inline through its own
 * writer and CREATOR rather than as a tagged Parcelable. OpenHours is a sealed Parcelable whose
 * three cases get their parcel code from Parcelize.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.parcelize.Parcelize

data class ParcelLocker internal constructor(
    override val id: String,
    override val coordinates: MapCoordinates,
    override val address: PickupPointAddress,
    override val distance: Distance?,
    override val strippedContent: String,
    val description: String?,
    val openHours: OpenHours
) : PickupPoint {

    /**
     * If the description is non-blank it is appended in parentheses, so id "L12" with description
     * "Main St" gives "L12 (Main St)". A null, empty or whitespace-only description gives just
     * "L12".
     */
    override val displayName: String
        get() = description?.takeIf { !it.isNullOrBlank() }
            ?.let { "$id ($it)" } ?: id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(coordinates, flags)
        // No class header is written here, so createFromParcel has to call
        // PickupPointAddress.CREATOR itself at this same position.
        address.writeToParcel(parcel, flags)
        parcel.writeParcelable(distance, flags)
        parcel.writeString(strippedContent)
        parcel.writeString(description)
        parcel.writeParcelable(openHours, flags)
    }

    /**
     * Empty and AlwaysOpen are separate cases, so an empty Hours list is still not the same value
     * as either of them.
     */
    sealed interface OpenHours : Parcelable {

        @Parcelize
        data class Hours(val hours: List<String>) : OpenHours

        @Parcelize
        data object Empty : OpenHours

        @Parcelize
        data object AlwaysOpen : OpenHours
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelLocker> {
            // The `!!` make reading throw if id, coordinates, strippedContent or openHours come
            // back null. Distance and description may be null.
            override fun createFromParcel(parcel: Parcel) = ParcelLocker(
                id = parcel.readString()!!,
                coordinates = parcel.readParcelable(ParcelLocker::class.java.classLoader)!!,
                address = PickupPointAddress.CREATOR.createFromParcel(parcel),
                distance = parcel.readParcelable(ParcelLocker::class.java.classLoader),
                strippedContent = parcel.readString()!!,
                description = parcel.readString(),
                openHours = parcel.readParcelable(ParcelLocker::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<ParcelLocker?> = arrayOfNulls(size)
        }
    }
}
