/*
 * Holds the three URLs of a BelneTra payment and writes them to a Parcel as three strings in a
 * fixed order, which createFromParcel reads back in that same order.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcel
import android.os.Parcelable

data class BelneTraPayment(
    val paymentUrl: String,
    val successUrl: String?,
    val errorUrl: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BelneTraPayment> {
        override fun createFromParcel(parcel: Parcel) = BelneTraPayment(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<BelneTraPayment>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paymentUrl)
        writeString(successUrl)
        writeString(errorUrl)
    }
}
