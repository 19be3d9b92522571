/*
 * Parcelable wrapper for an order hash string, with its CREATOR written by hand around one string.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderHash(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderHash> {
        /**
         * readString()!! throws NullPointerException if the parcel holds a null string here.
         */
        override fun createFromParcel(parcel: Parcel): OrderHash =
            OrderHash(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<OrderHash?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
