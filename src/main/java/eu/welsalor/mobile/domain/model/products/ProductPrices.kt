/*
 * Groups a product's regular price, an optional promotional price and an optional omnibus amount,
 * and exposes the price that applies. All three are parcelled in a fixed order that
 * ProductPricesCreator reads back in the same order.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money

data class ProductPrices(
    val promoPrice: ProductPrice.Discounted?,
    val regularPrice: ProductPrice.Regular,
    val omnibusPrice: Money?
) : Parcelable {

    /**
     * The promotional price wins whenever it is present; otherwise the regular price is used.
     */
    val effectivePrice: ProductPrice
        get() = promoPrice ?: regularPrice

    val hasPromoPrice: Boolean
        get() = promoPrice != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 records whether a promo price follows, because Discounted writes no
        // marker of its own; the creator reads this int before deciding whether to call
        // Discounted.CREATOR.
        if (promoPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promoPrice.writeToParcel(parcel, flags)
        }
        regularPrice.writeToParcel(parcel, flags)
        parcel.writeParcelable(omnibusPrice, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrices> = ProductPricesCreator()
    }

    class ProductPricesCreator : Parcelable.Creator<ProductPrices> {
        override fun createFromParcel(parcel: Parcel): ProductPrices {
            return ProductPrices(
                if (parcel.readInt() == 0) null else ProductPrice.Discounted.CREATOR.createFromParcel(parcel),
                ProductPrice.Regular.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ProductPrices::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductPrices?> = arrayOfNulls(size)
    }
}
