/*
 * Email and password pair passed between Android components as a Parcel. It is written and read as
 * two strings, in the same order.
 */
package eu.welsalor.mobile.domain.model.authentication

import android.os.Parcel
import android.os.Parcelable

data class UserLoginData(val email: String, val password: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLoginData> {
        override fun createFromParcel(parcel: Parcel): UserLoginData {
            // Both reads use !!, so a parcel with a null string in either slot throws instead of
            // yielding a partial login.
            return UserLoginData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserLoginData?> {
            return arrayOfNulls(size)
        }
    }
}
