/*
 * Wraps a store address id Int in an inline value class and parcels it as a single bare int with
 * no header, so an enclosing object's writeToParcel and its creator can read and write it in
 * place.
 */
package eu.welsalor.mobile.domain.model.address

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class StoreAddressId(
    val value: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(value)

    companion object CREATOR : Parcelable.Creator<StoreAddressId> {

        override fun createFromParcel(parcel: Parcel): StoreAddressId =
            StoreAddressId(
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<StoreAddressId?> = arrayOfNulls(size)
    }
}
