/*
 * Describes a product category by id, name, main-category flag and route, and flattens it as int,
 * string, int, string in that order. The creator reads the same four values in the same sequence.
 * Both strings are asserted non-null on read, so a parcel without them throws an exception.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductCategory(
    val id: Int,
    val name: String,
    val isMainCategory: Boolean,
    val route: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = ProductCategoryCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductCategoryCreator : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            return ProductCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isMainCategory) 1 else 0)
        parcel.writeString(route)
    }
}
