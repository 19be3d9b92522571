/*
 * Snapshot of a shopping cart that can be passed between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order. A
 * Parcel has no field names, so one mismatch shifts every later read.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import kotlinx.parcelize.parcelableCreator

data class Cart(
    val prices: CartPrices,
    val cartNumber: String,
    val freeTransportInfo: FreeTransportInfo,
    val groupedItems: List<ProductGroup>,
    val discounts: List<Discount>,
    val forFreeItems: List<ForFreeProduct>,
    val canRealizeOrder: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Prices are written without a class-name header, so they are read back directly through
        // the CartPrices creator rather than through readParcelable.
        prices.writeToParcel(parcel, flags)
        parcel.writeString(cartNumber)
        parcel.writeParcelable(freeTransportInfo, flags)
        // Each list is prefixed with its size. With two groups, the parcel holds 2 followed by two
        // ProductGroup bodies, and the reader loops that many times.
        parcel.writeInt(groupedItems.size)
        groupedItems.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discounts.size)
        discounts.forEach { discount ->
            parcel.writeParcelable(discount, flags)
        }
        parcel.writeInt(forFreeItems.size)
        forFreeItems.forEach { item ->
            parcel.writeParcelable(item, flags)
        }
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (canRealizeOrder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            return Cart(
                parcelableCreator<CartPrices>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(Cart::class.java.classLoader)!!,
                mutableListOf<ProductGroup>().apply {
                    // Groups are read through the ProductGroup creator to mirror
                    // item.writeToParcel, which writes no class header.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<ProductGroup>().createFromParcel(parcel))
                    }
                },
                mutableListOf<Discount>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable(Cart::class.java.classLoader)!!)
                    }
                },
                mutableListOf<ForFreeProduct>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable(Cart::class.java.classLoader)!!)
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
