/*
 * Pairs a benefit id with a ListProduct and parcels both, leaving the product to its own
 * Parcelable code; productId reads through to the wrapped product.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ForFreeProduct(
    val benefitId: String,
    val listProduct: ListProduct,
) : Parcelable {
    val isListProductFree get() = listProduct.isFavorite

    val productId get() = listProduct.productId

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(benefitId)
        writeParcelable(listProduct, flags)
    }

    companion object CREATOR : Parcelable.Creator<ForFreeProduct> {
        override fun createFromParcel(parcel: Parcel): ForFreeProduct = with(parcel) {
            ForFreeProduct(
                benefitId = readString()!!,
                listProduct = readParcelable<ListProduct>(ForFreeProduct::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ForFreeProduct?> {
            return arrayOfNulls(size)
        }
    }
}
