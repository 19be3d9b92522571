/*
 * Describes a store with its address, coordinates, phone number and weekly hours, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both must change together.
 */
package eu.welsalor.mobile.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode

data class Store(
    val id: Int,
    val name: String,
    val city: City,
    val street: String,
    val houseNumber: String,
    val postcode: PostCode,
    val phoneNumber: String?,
    val latitude: Float,
    val longitude: Float,
    val workingHours: List<WorkHours>,
    val isEsizemeAvailable: Boolean,
) : Parcelable {
    /**
     * Each non-null String or Parcelable field read as null throws at its !!, while phoneNumber
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable<City>(Store::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<PostCode>(Store::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        mutableListOf<WorkHours>().apply {
            // The count written first says how many WorkHours follow. Each one was written inline
            // with no class header, so it is read back directly through WorkHours.CREATOR.
            repeat(parcel.readInt()) {
                add(WorkHours.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeParcelable(city, flags)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeParcelable(postcode, flags)
        parcel.writeString(phoneNumber)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        parcel.writeInt(workingHours.size)
        workingHours.forEach { it.writeToParcel(parcel, flags) }
        // The Boolean is stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isEsizemeAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
