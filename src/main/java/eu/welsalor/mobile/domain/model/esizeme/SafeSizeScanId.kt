/*
 * Holds a scan identifier and parcels it as one string. EsizeMeScan writes it after createdAt and
 * reads it back at that same point, so this layout must stay a single string.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable

data class SafeSizeScanId(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SafeSizeScanId> {
        override fun createFromParcel(parcel: Parcel): SafeSizeScanId =
            SafeSizeScanId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SafeSizeScanId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
