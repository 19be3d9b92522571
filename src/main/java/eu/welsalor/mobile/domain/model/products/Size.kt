/*
 * Describes a product size as a labelled size, the single one-size object or the single invalid
 * object, with helpers that test for those objects. Each variant parcels itself, and its creator
 * reads back exactly what it wrote. Both objects write the same int and Regular writes only its
 * string, so nothing in the parcel tells the variants apart, and the reader must use the matching
 * CREATOR.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

sealed interface Size : Parcelable {

    data class Regular(val value: String) : Size {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Regular> = RegularSizeCreator()
        }
    }

    data object OneSize : Size {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OneSize> = OneSizeCreator()
    }

    data object Invalid : Size {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Invalid> = InvalidSizeCreator()
    }

    fun isOneSize(): Boolean = this is OneSize

    /**
     * isValid is false only for Invalid, so OneSize and every Regular count as valid.
     */
    fun isValid(): Boolean = this !is Invalid

    class OneSizeCreator : Parcelable.Creator<OneSize> {
        override fun createFromParcel(parcel: Parcel): OneSize {
            // The int is read and discarded, and the shared object is returned, so a restore never
            // creates a second OneSize instance.
            return OneSize.also { parcel.readInt() }
        }

        override fun newArray(size: Int): Array<OneSize?> = arrayOfNulls(size)
    }

    class InvalidSizeCreator : Parcelable.Creator<Invalid> {
        override fun createFromParcel(parcel: Parcel): Invalid {
            return Invalid.also { parcel.readInt() }
        }

        override fun newArray(size: Int): Array<Invalid?> = arrayOfNulls(size)

    }

    class RegularSizeCreator : Parcelable.Creator<Regular> {
        override fun createFromParcel(parcel: Parcel): Regular {
            return Regular(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Regular?> = arrayOfNulls(size)
    }
}
