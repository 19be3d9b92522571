/*
 * Parcelable wrapper for an order id string; writeToParcel writes the one string that
 * createFromParcel reads back.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderId(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderId> {
        /**
         * The !! turns a null string read from the parcel into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OrderId =
            OrderId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<OrderId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
