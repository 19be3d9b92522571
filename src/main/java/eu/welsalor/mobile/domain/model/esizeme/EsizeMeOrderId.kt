/*
 * Holds an order identifier and parcels it as one string. EsizeMeFeedback delegates to this
 * CREATOR and to writeToParcel, so this single-string layout is also part of that class's format.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable

data class EsizeMeOrderId(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EsizeMeOrderId> {
        override fun createFromParcel(parcel: Parcel): EsizeMeOrderId =
            EsizeMeOrderId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<EsizeMeOrderId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
