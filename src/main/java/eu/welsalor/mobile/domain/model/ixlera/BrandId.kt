/*
 * Wraps an integer brand id as an inline value class and makes it Parcelable, so its whole parcel
 * form is that one int, written and read back as it is.
 */
package eu.welsalor.mobile.domain.model.ixlera

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class BrandId(val value: Int) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BrandId> = BrandIdCreator()
    }

    class BrandIdCreator : Parcelable.Creator<BrandId> {
        override fun newArray(size: Int): Array<out BrandId?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): BrandId {
            val value = source.readInt()
            return BrandId(value)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(value)
    }
}
