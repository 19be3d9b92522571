/*
 * Holds a dialing prefix and a local number, and makes them Parcelable by hand.
 */
package eu.welsalor.mobile.esizeme.smsverification

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberWithPrefix(
    val prefix: String,
    val number: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: prefix first, then
        // number.
        parcel.writeString(prefix)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberWithPrefix> {
        /**
         * A null string read back fails at the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneNumberWithPrefix(
            prefix = parcel.readString()!!,
            number = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PhoneNumberWithPrefix?> = arrayOfNulls(size)
    }
}
