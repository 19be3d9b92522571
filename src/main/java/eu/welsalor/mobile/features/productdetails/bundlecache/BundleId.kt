/*
 * Parcelable wrapper around a BundleCache key that writes and reads only its single int value.
 */
package eu.welsalor.mobile.features.productdetails.bundlecache

import android.os.Parcel
import android.os.Parcelable

class BundleId(val value: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    class BundleIdCreator : Parcelable.Creator<BundleId> {
        override fun createFromParcel(parcel: Parcel): BundleId = BundleId(value = parcel.readInt())

        override fun newArray(size: Int): Array<out BundleId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BundleId> = BundleIdCreator()
    }
}
