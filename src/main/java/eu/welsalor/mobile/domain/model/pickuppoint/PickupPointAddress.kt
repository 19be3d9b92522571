/*
 * A street address for a pickup point, parcelled by hand. writeToParcel writes house number,
 * street, post code and city in that order, and CREATOR reads them back in the same order. equals,
 * hashCode and toString cover all four fields, much as a data class would.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode

/**
 * Built by the mappers and, from a parcel, by CREATOR.
 */
class PickupPointAddress(
    val houseNumber: String?,
    val street: String,
    val postCode: PostCode,
    val city: City
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * No type header is written, so callers that nest this inside another parcel, as ParcelLocker
     * does, must read it back with CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseNumber)
        parcel.writeString(street)
        parcel.writeParcelable(postCode, flags)
        parcel.writeParcelable(city, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupPointAddress) return false

        if (houseNumber != other.houseNumber) return false
        if (street != other.street) return false
        if (postCode != other.postCode) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so an address without a
        // house number still hashes without throwing.
        var result = houseNumber.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + postCode.hashCode()
        result = 31 * result + city.hashCode()
        return result
    }

    override fun toString(): String {
        return "PickupPointAddress(houseNumber=$houseNumber, street=$street, postCode=$postCode, city=$city)"
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPointAddress> {
            // Only houseNumber may come back null. A missing street, post code or city throws
            // NullPointerException through `!!`.
            override fun createFromParcel(parcel: Parcel) = PickupPointAddress(
                houseNumber = parcel.readString(),
                street = parcel.readString()!!,
                postCode = parcel.readParcelable(PickupPointAddress::class.java.classLoader)!!,
                city = parcel.readParcelable<City>(PickupPointAddress::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<PickupPointAddress?> = arrayOfNulls(size)
        }
    }
}
