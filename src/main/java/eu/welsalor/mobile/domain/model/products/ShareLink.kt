/*
 * Represents a product share link as either a link string or the single Unavailable object, and
 * each variant is parcelled through its own creator. Neither variant writes a type marker, so the
 * reader must choose AvailableLinkCreator or UnavailableLinkCreator to match what was written.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

sealed interface ShareLink : Parcelable {
    data class Available(val value: String) : ShareLink {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Available> = AvailableLinkCreator()
        }
    }

    data object Unavailable : ShareLink {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Unavailable has no fields, so UnavailableLinkCreator reads and discards the int
            // written here. This keeps both sides reading the same amount of data.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unavailable> = UnavailableLinkCreator()
    }

    class AvailableLinkCreator : Parcelable.Creator<Available> {
        override fun createFromParcel(parcel: Parcel): Available {
            return Available(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Available?> = arrayOfNulls(size)
    }

    class UnavailableLinkCreator : Parcelable.Creator<Unavailable> {
        override fun createFromParcel(parcel: Parcel): Unavailable {
            return Unavailable.also { parcel.readInt() }
        }

        override fun newArray(size: Int): Array<Unavailable?> = arrayOfNulls(size)
    }
}
