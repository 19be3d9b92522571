/*
 * Holds a person's first and last name and passes it through Android parcels. The write order in
 * writeToParcel and the read order in UserNameCreator must stay the same.
 */
package eu.welsalor.mobile.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserName(val firstName: String, val lastName: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        // firstName is written before lastName, and createFromParcel reads them back in this
        // order.
        parcelable.writeString(firstName)
        parcelable.writeString(lastName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserName) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        return result
    }

    override fun toString(): String = "UserName(firstName=$firstName, lastName=$lastName)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserName> = UserNameCreator()
    }

    class UserNameCreator : Parcelable.Creator<UserName> {
        /**
         * Each readString result is asserted non-null, so a parcel holding a null string at either
         * position throws instead of building a UserName.
         */
        override fun createFromParcel(source: Parcel): UserName = UserName(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<UserName?> = arrayOfNulls(size)
    }
}
