/*
 * Bundles an order's transport, payment, customer, comment, address, grouped items, promo codes
 * and prices into one Parcelable value. The init block flattens the product groups into cartItems
 * once per construction. writeToParcel and OrderSummaryCreator share a fixed field order. Lists go
 * into the parcel as a count followed by their elements, and the prices are written inline.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.domain.model.order.payment.PaymentFlowParams
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod

data class OrderSummary(
    val transportMethod: TransportMethod,
    val paymentMethod: PaymentMethod,
    val paymentFlowParams: PaymentFlowParams,
    val customer: Customer,
    val comment: String?,
    val transportAddress: Address,
    val groupedItems: List<ProductGroup>,
    val promoCodes: List<Discount.PromoCode.WithDescription>,
    val prices: OrderPrices,
    val allowChange: Boolean = false,
) : Parcelable {

    /**
     * Declared in the class body, so the data class leaves it out of equals, hashCode, toString
     * and the parameters of copy. Copy still recomputes it through init.
     */
    val cartItems: List<CartItem>

    init {
        val cartItems = mutableListOf<CartItem>()

        // Groups are flattened in order, so groups [A, B] and [C] give cartItems [A, B, C]. An
        // empty groupedItems gives an empty list.
        for (group in groupedItems) {
            cartItems += group.group
        }

        this.cartItems = cartItems
    }

    /**
     * Mirrors transportMethod.isDirectlyToCustomer and looks at no other field.
     */
    val isTransportValid: Boolean
        get() = transportMethod.isDirectlyToCustomer

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(transportMethod, flags)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(paymentFlowParams, flags)
        parcel.writeParcelable(customer, flags)
        // writeString accepts null, so a missing comment comes back as null from readString.
        parcel.writeString(comment)
        parcel.writeParcelable(transportAddress, flags)
        // Each list is written as its size followed by its elements; the creator reads the size
        // first to know how many elements follow.
        parcel.writeInt(groupedItems.size)
        groupedItems.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(promoCodes.size)
        promoCodes.forEach { parcel.writeParcelable(it, flags) }
        // Prices are written inline without a class name, so the creator must read them with
        // OrderPrices.CREATOR directly rather than with readParcelable.
        prices.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (allowChange) 1 else 0)
    }

    class OrderSummaryCreator : Parcelable.Creator<OrderSummary> {
        override fun createFromParcel(parcel: Parcel): OrderSummary {
            val transportMethod = parcel.readParcelable<TransportMethod>(OrderSummary::class.java.classLoader)!!
            val paymentMethod = parcel.readParcelable<PaymentMethod>(OrderSummary::class.java.classLoader)!!
            val paymentFlowParams = parcel.readParcelable<PaymentFlowParams>(OrderSummary::class.java.classLoader)!!
            val customer = parcel.readParcelable<Customer>(OrderSummary::class.java.classLoader)!!
            val comment: String? = parcel.readString()
            val transportAddress = parcel.readParcelable<Address>(OrderSummary::class.java.classLoader)!!

            // List(n) runs the lambda n times in index order, consuming exactly the elements
            // written after the count.
            val groupedItems =
                List<ProductGroup>(parcel.readInt()) { parcel.readParcelable(OrderSummary::class.java.classLoader)!! }

            val promoCodes =
                List(parcel.readInt()) {
                    parcel.readParcelable<Discount.PromoCode.WithDescription>(OrderSummary::class.java.classLoader)!!
                }

            val prices = OrderPrices.CREATOR.createFromParcel(parcel)

            // allowChange is read inside the argument list, after every other field has already
            // been read into locals, which matches its last place in writeToParcel.
            return OrderSummary(
                transportMethod = transportMethod,
                paymentMethod = paymentMethod,
                paymentFlowParams = paymentFlowParams,
                customer = customer,
                comment = comment,
                transportAddress = transportAddress,
                groupedItems = groupedItems,
                promoCodes = promoCodes,
                prices = prices,
                allowChange = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummary> = OrderSummaryCreator()
    }
}
