/*
 * Models a pickup store with its address, coordinates, optional distance and open hours, and lets
 * Android pass it between components as a Parcelable. A Parcel is read sequentially with no field
 * names, so writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same
 * order.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.MapCoordinates

data class PickupStore(
    override val id: String,
    override val coordinates: MapCoordinates,
    override val address: PickupPointAddress,
    override val distance: Distance?,
    override val strippedContent: String,
    val openHours: List<PickupPointWorkHours>,
    val deliveryTimeDescription: String?,
    val name: String,
) : PickupPointWithHours, Parcelable {

    /**
     * Exposes openHours under the shared interface name, so code written against any
     * PickupPointWithHours can read them.
     */
    override val workHours: List<PickupPointWorkHours>
        get() = openHours

    override val displayName: String
        get() = name

    class ParcelCreator : Parcelable.Creator<PickupStore> {

        /**
         * Reads fields in exactly the order writeToParcel wrote them. The non-null assertions
         * throw if id, strippedContent, name or the coordinates come back null. The open-hours
         * list is rebuilt from its leading count, so a count of 2 reads two entries.
         */
        override fun createFromParcel(parcel: Parcel): PickupStore =
            PickupStore(
                id = parcel.readString()!!,
                coordinates = parcel.readParcelable<MapCoordinates>(PickupStore::class.java.classLoader)!!,
                address = PickupPointAddress.CREATOR.createFromParcel(parcel),
                distance = parcel.readParcelable<Distance>(PickupStore::class.java.classLoader),
                strippedContent = parcel.readString()!!,
                openHours = List(parcel.readInt()) { PickupPointWorkHours.CREATOR.createFromParcel(parcel) },
                deliveryTimeDescription = parcel.readString(),
                name = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<PickupStore?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    /**
     * Any field added or reordered here must change createFromParcel the same way, or every later
     * field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(coordinates, flags)
        address.writeToParcel(parcel, flags)
        parcel.writeParcelable(distance, flags)
        parcel.writeString(strippedContent)
        // size first, then each entry
        parcel.writeInt(openHours.size)
        for (hours in openHours) {
            hours.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryTimeDescription)
        parcel.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PickupStore> = ParcelCreator()
    }
}
