/*
 * Wraps a club card number that must not be blank, and lets the card travel through a Parcel as
 * that single string.
 */
package eu.welsalor.mobile.domain.model.club

import android.os.Parcel
import android.os.Parcelable

data class ClubCard private constructor(
    val number: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClubCard> = ClubCardCreator()

        /**
         * Returns null instead of throwing when the init check rejects the number, so "  " gives
         * null.
         */
        fun createOrNull(number: String) = try {
            ClubCard(number)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    init {
        require(number.isNotBlank()) { "Club Card number was blank" }
    }

    class ClubCardCreator : Parcelable.Creator<ClubCard> {

        /**
         * Goes through the same checked constructor, so a blank number read back still throws
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ClubCard =
            ClubCard(parcel.readString()!!)

        override fun newArray(size: Int): Array<ClubCard?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =  0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
    }
}
