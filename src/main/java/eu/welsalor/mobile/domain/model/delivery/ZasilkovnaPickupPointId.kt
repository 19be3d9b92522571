/*
 * Wraps a pickup point identifier string in an inline value class so it can be passed through
 * Android parcels. writeToParcel writes the value as one string, and CREATOR reads that same
 * string back.
 */
package eu.welsalor.mobile.domain.model.delivery

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class ZasilkovnaPickupPointId(val value: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZasilkovnaPickupPointId> {
        override fun createFromParcel(parcel: Parcel): ZasilkovnaPickupPointId =
            ZasilkovnaPickupPointId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ZasilkovnaPickupPointId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
