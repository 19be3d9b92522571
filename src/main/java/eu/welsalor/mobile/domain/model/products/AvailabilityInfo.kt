/*
 * Carries a product's stock level and whether it can be added to the cart through Android parcels,
 * writing the enum by name and the flag as an int.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class AvailabilityInfo(
    val stockLevel: Availability,
    val addToCartAvailable: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is written by name so that createFromParcel can restore it with valueOf; a
        // name that Availability lacks makes reading throw.
        parcel.writeString(stockLevel.name)
        parcel.writeInt(if (addToCartAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityInfo> {

        override fun createFromParcel(parcel: Parcel) = AvailabilityInfo(
            stockLevel = Availability.valueOf(parcel.readString()!!),
            addToCartAvailable = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AvailabilityInfo?> = arrayOfNulls(size)
    }

}
