/*
 * Holds a scan identifier and parcels it as one string. EsizeMeScan writes it right after
 * CustomerAccountScanId, and its reader expects it at that same position.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable

data class ScanId(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScanId> {
        override fun createFromParcel(parcel: Parcel): ScanId =
            ScanId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ScanId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
