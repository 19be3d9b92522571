/*
 * Wraps a non-negative item count as a UInt. The public constructor takes a nullable Int and turns
 * null or negative input into zero: null or -3 gives 0, and 12 gives 12. In a Parcel the value is
 * stored as a signed int and converted back to UInt when read.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductCount private constructor(val value: UInt) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCount> = ProductCountCreator()

        /**
         * A shared zero count, used as the default total in ProductAggregation.
         */
        val EMPTY = ProductCount(0)
    }

    constructor(optionalValue: Int?) : this(
        value = optionalValue?.takeIf { it >= 0 }?.toUInt() ?: 0u
    )

    val isZero get() = value == 0u

    override fun describeContents(): Int = 0

    private class ProductCountCreator : Parcelable.Creator<ProductCount> {
        override fun createFromParcel(parcel: Parcel): ProductCount {
            // toInt on write and toUInt on read keep the same 32 bits, so values above
            // Int.MAX_VALUE survive the round trip.
            return ProductCount(parcel.readInt().toUInt())
        }

        override fun newArray(size: Int): Array<ProductCount?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value.toInt())
    }
}
