/*
 * Wraps an integer offer id in a Parcelable value whose parcel form is that single int, written by
 * writeToParcel and read back by CREATOR.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class OfferId(
    val value: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferId> = object : Parcelable.Creator<OfferId> {
            override fun createFromParcel(parcel: Parcel): OfferId = OfferId(parcel.readInt())

            override fun newArray(size: Int): Array<OfferId?> = arrayOfNulls(size)
        }
    }
}
