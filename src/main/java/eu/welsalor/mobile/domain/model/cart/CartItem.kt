/*
 * One line in a cart: a product with its price, quantity and availability. It is parcelled by
 * hand, with a read order that mirrors the write order field by field.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.Product

data class CartItem(
    val product: Product,
    val isAvailable: Boolean,
    val productHash: String,
    val price: Money,
    val originalPrice: Money?,
    val netPrice: Money?,
    val quantity: Int,
    val esizeMeScanId: String?
) : Parcelable {
    /**
     * True when this line has an esizeMe scan id attached.
     */
    fun hasEsizeMeScanId(): Boolean = esizeMeScanId != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(product, flags)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(productHash)
        parcel.writeParcelable(price, flags)
        // writeParcelable accepts null here, and the matching readParcelable returns null, so both
        // optional prices survive the round trip.
        parcel.writeParcelable(originalPrice, flags)
        parcel.writeParcelable(netPrice, flags)
        parcel.writeInt(quantity)
        parcel.writeString(esizeMeScanId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        /**
         * The required fields are read with !!, so a parcel with a missing product, hash or price
         * throws on read.
         */
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(
                parcel.readParcelable(CartItem::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable(CartItem::class.java.classLoader)!!,
                parcel.readParcelable(CartItem::class.java.classLoader),
                parcel.readParcelable(CartItem::class.java.classLoader),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
