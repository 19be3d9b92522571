/*
 * Wraps a single Int as a Parcelable value so it can be passed between Android components.
 * writeToParcel writes one int, and the creator reads exactly one int back, so the two sides must
 * stay in step.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ParentProductId(val value: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentProductId> = ParentProductIdCreator()
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    private class ParentProductIdCreator : Parcelable.Creator<ParentProductId> {
        override fun createFromParcel(parcel: Parcel): ParentProductId {
            return ParentProductId(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ParentProductId?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }
}
