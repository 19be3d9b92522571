/*
 * Holds the nine money amounts of an order and lets them travel between Android components as a
 * Parcelable. The create function builds an instance from raw integer amounts and derives the
 * amount left to pay, the total without transport and the items total after discount, while the
 * constructor takes all nine values ready-made. writeToParcel and OrderPricesCreator must list the
 * fields in the same order, because a Parcel is read back strictly in the order it was written.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.money.isNonZero

class OrderPrices(
    // Total price of the order
    val totalPrice: Money,
    // Price left to pay
    val priceToPay: Money,
    // Total price without the transport price
    val totalPriceWithoutTransport: Money,
    // Total sum of prices of items
    val totalItemsPrice: Money,
    // Total sum of prices of items after applying discounts
    val totalItemsPriceAfterDiscount: Money,
    // Price of transport
    val transportPrice: Money,
    // Amount of discount
    val discountAmount: Money,
    // Net price
    val totalNetPrice: Money,
    // Total tax
    val totalTax: Money,
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // These nine writes define the wire format, and createFromParcel reads the same fields
            // in this exact order. Reordering or adding a field on one side only would shift every
            // later value into the wrong property.
            writeParcelable(totalPrice, flags)
            writeParcelable(priceToPay, flags)
            writeParcelable(totalPriceWithoutTransport, flags)
            writeParcelable(totalItemsPrice, flags)
            writeParcelable(totalItemsPriceAfterDiscount, flags)
            writeParcelable(transportPrice, flags)
            writeParcelable(discountAmount, flags)
            writeParcelable(totalNetPrice, flags)
            writeParcelable(totalTax, flags)
        }
    }

    /**
     * Value equality over all nine amounts, kept in step with hashCode, which combines the same
     * nine fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPrices) return false

        if (totalPrice != other.totalPrice) return false
        if (priceToPay != other.priceToPay) return false
        if (totalPriceWithoutTransport != other.totalPriceWithoutTransport) return false
        if (totalItemsPrice != other.totalItemsPrice) return false
        if (totalItemsPriceAfterDiscount != other.totalItemsPriceAfterDiscount) return false
        if (transportPrice != other.transportPrice) return false
        if (discountAmount != other.discountAmount) return false
        if (totalNetPrice != other.totalNetPrice) return false
        if (totalTax != other.totalTax) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so moving an amount from
        // one field to another usually changes the result.
        var result = totalPrice.hashCode()
        result = 31 * result + priceToPay.hashCode()
        result = 31 * result + totalPriceWithoutTransport.hashCode()
        result = 31 * result + totalItemsPrice.hashCode()
        result = 31 * result + totalItemsPriceAfterDiscount.hashCode()
        result = 31 * result + transportPrice.hashCode()
        result = 31 * result + discountAmount.hashCode()
        result = 31 * result + totalNetPrice.hashCode()
        result = 31 * result + totalTax.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderPrices(totalPrice=$totalPrice, priceToPay=$priceToPay, totalPriceWithoutTransport=$totalPriceWithoutTransport, totalItemsPrice=$totalItemsPrice, totalItemsPriceAfterDiscount=$totalItemsPriceAfterDiscount, transportPrice=$transportPrice, discountAmount=$discountAmount, totalNetPrice=$totalNetPrice, totalTax=$totalTax)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * the creator when it rebuilds the object by class name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPrices> = OrderPricesCreator()

        /**
         * Apart from remainingTotalPrice, which gets its own fallback below, the nullable inputs
         * are passed straight to Money.of.
         */
        fun create(
            totalPrice: Int,
            remainingTotalPrice: Int?,
            totalItemsPrice: Int,
            transportPrice: Int?,
            discountAmount: Int?,
            totalNetPrice: Int?,
            totalTax: Int?,
        ): OrderPrices {
            val mTotalPrice = Money.of(totalPrice)

            val mTransportPrice = Money.of(transportPrice)
            val mDiscountAmount = Money.of(discountAmount)
            val mItemsPrice = Money.of(totalItemsPrice)

            // The discount amount is added with plus rather than subtracted, so items of 1000 with
            // a discount of -150 give 850. When the discount is zero, the plain items price is
            // reused.
            val mTotalItemsPriceAfterDiscount = if (mDiscountAmount.isNonZero()) {
                mItemsPrice.plus(mDiscountAmount)
            } else {
                mItemsPrice
            }

            return OrderPrices(
                totalPrice = mTotalPrice,
                priceToPay = Money.of(remainingTotalPrice ?: totalPrice),
                totalPriceWithoutTransport = mTotalPrice.minus(mTransportPrice),
                totalItemsPrice = mItemsPrice,
                totalItemsPriceAfterDiscount = mTotalItemsPriceAfterDiscount,
                transportPrice = mTransportPrice,
                discountAmount = mDiscountAmount,
                totalNetPrice = Money.of(totalNetPrice),
                totalTax = Money.of(totalTax)
            )
        }
    }

    class OrderPricesCreator : Parcelable.Creator<OrderPrices> {
        override fun createFromParcel(source: Parcel): OrderPrices =
            OrderPrices(
                totalPrice = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                priceToPay = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                totalPriceWithoutTransport = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                totalItemsPrice = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                totalItemsPriceAfterDiscount = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                transportPrice = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                discountAmount = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                totalNetPrice = source.readParcelable(OrderPrices::class.java.classLoader)!!,
                totalTax = source.readParcelable(OrderPrices::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<OrderPrices?> = arrayOfNulls(size)
    }
}
