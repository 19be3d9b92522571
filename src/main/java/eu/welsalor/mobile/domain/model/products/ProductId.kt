/*
 * Wraps a product's Int id as a Parcelable value: writeToParcel stores one int and the creator
 * reads one int back. The layout is the same as ParentProductId's, so only the Kotlin type, not
 * the parcel content, tells the two apart.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductId(val value: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductId> = ProductIdCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductIdCreator : Parcelable.Creator<ProductId> {
        override fun createFromParcel(parcel: Parcel): ProductId {
            return ProductId(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProductId?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }
}
