/*
 * Optional phone number and required email, Parcelable by hand and written inline by Account and
 * Company.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

data class Contact(
    val phoneNumber: PhoneNumber?,
    val email: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null and readParcelable then returns null, which is why only
        // email is forced with !! on read.
        parcel.writeParcelable(phoneNumber, flags)
        parcel.writeString(email)
    }

    class ContactCreator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // Order must match writeToParcel: phone number first, then email.
            return Contact(
                parcel.readParcelable<PhoneNumber>(Contact::class.java.classLoader),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = ContactCreator()
    }

}
