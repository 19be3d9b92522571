/*
 * Holds an image's width and height and parcels them as two ints.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ImageSize(
    val width: Int,
    val height: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(width)
        writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel) =
            ImageSize(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }
}
