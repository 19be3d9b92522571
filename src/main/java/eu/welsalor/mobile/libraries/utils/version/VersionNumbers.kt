/*
 * Holds the three integer parts of a version, with data-class equality and hashing that AppVersion
 * relies on. Writes them to a Parcel as three ints in the order major, minor, patch.
 */
package eu.welsalor.mobile.libraries.utils.version

import android.os.Parcel
import android.os.Parcelable

data class VersionNumbers(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionNumbers> =
            object : Parcelable.Creator<VersionNumbers> {
                // Reads in the same order that writeToParcel writes. Changing either side alone
                // would silently swap parts.
                override fun createFromParcel(source: Parcel): VersionNumbers {
                    return VersionNumbers(
                        major = source.readInt(),
                        minor = source.readInt(),
                        patch = source.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<VersionNumbers?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(major)
        dest.writeInt(minor)
        dest.writeInt(patch)
    }
}
