/*
 * Holds one image URL as a Parcelable and flattens it as a single string. The creator is declared
 * as an anonymous object rather than a nested class, and it asserts that the string is non-null
 * when reading it back.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductImage(val url: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImage> = object : Parcelable.Creator<ProductImage> {
            override fun createFromParcel(parcel: Parcel): ProductImage {
                return ProductImage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProductImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
