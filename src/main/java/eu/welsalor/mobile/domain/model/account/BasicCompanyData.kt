/*
 * Company name and tax number as a data class with hand-written Parcelable support, also written
 * inline by Company.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcel
import android.os.Parcelable

data class BasicCompanyData(
    val name: String,
    val taxNumber: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(taxNumber)
    }

    class BasicCompanyDataCreator : Parcelable.Creator<BasicCompanyData> {
        /**
         * Reads in write order, name then tax number; a null string in the parcel fails on !!.
         */
        override fun createFromParcel(parcel: Parcel) = BasicCompanyData(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<BasicCompanyData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicCompanyData> = BasicCompanyDataCreator()
    }
}
