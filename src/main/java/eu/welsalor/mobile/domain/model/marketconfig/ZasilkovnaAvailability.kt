/*
 * Two-state sealed type: either the Unavailable singleton or Available carrying an apiKey, which
 * callers can match exhaustively. Both variants implement Parcelable by hand with their own
 * CREATOR and value-based equals, so a parceled instance restores to an equal one. Available
 * writes only its key, and Unavailable writes a placeholder.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcel
import android.os.Parcelable

sealed class ZasilkovnaAvailability : Parcelable {
    object Unavailable : ZasilkovnaAvailability() {
        override fun describeContents(): Int = 0

        /**
         * The written 1 is read back and dropped by createFromParcel; it carries no information
         * but keeps writes and reads the same length.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String {
            return "Unavailable"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unavailable) return false

            return true
        }

        /**
         * Any constant is consistent with equals here, since the singleton is the only instance
         * equal to itself.
         */
        override fun hashCode(): Int {
            return 29186391
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<Unavailable> {
            override fun createFromParcel(source: Parcel): Unavailable {
                source.readInt()
                return Unavailable
            }

            override fun newArray(size: Int): Array<Unavailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Available(
        val apiKey: String,
    ) : ZasilkovnaAvailability() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(apiKey)
        }

        override fun toString(): String {
            return "Available(apiKey=$apiKey)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false

            if (apiKey != other.apiKey) return false

            return true
        }

        override fun hashCode(): Int {
            return apiKey.hashCode()
        }

        companion object CREATOR : Parcelable.Creator<Available> {
            /**
             * Expects exactly the one string writeToParcel wrote; a null string fails the !!
             * assertion.
             */
            override fun createFromParcel(source: Parcel): Available = Available(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Available?> = arrayOfNulls(size)
        }
    }
}
