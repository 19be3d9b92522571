/*
 * Holds a customer account scan identifier and parcels it as a single string. EsizeMeScan reads
 * and writes it inline, so this one-string layout must stay in step with that class.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable

data class CustomerAccountScanId(
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomerAccountScanId> {
        /**
         * Reads exactly one string and leaves the parcel at the next field of any enclosing
         * object.
         */
        override fun createFromParcel(parcel: Parcel): CustomerAccountScanId =
            CustomerAccountScanId(
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<CustomerAccountScanId?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }
}
