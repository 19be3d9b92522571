/*
 * Pairs a colour image URL with the Product it stands for and whether that colour is the current
 * choice. The Product is written inline through its own writeToParcel and read back through
 * Product.CREATOR, with no length or type marker. The string, the product and the flag must
 * therefore be read in the order they were written.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductColor(
    val imageUrl: String,
    val product: Product,
    val isSelected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductColor> = ProductColorCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductColorCreator : Parcelable.Creator<ProductColor> {
        override fun createFromParcel(parcel: Parcel): ProductColor {
            return ProductColor(
                parcel.readString()!!,
                Product.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductColor?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        product.writeToParcel(parcel, flags)
        // Stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
