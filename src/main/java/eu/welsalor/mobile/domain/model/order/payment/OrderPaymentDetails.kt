/*
 * Holds an order's hash, optional payment name and value. It writes the hash fields first, then an
 * int flag (1 if a name is present, 0 if not) followed by the name, then the value with its class
 * marker. Reading mirrors this order, and BelneTraPaymentDetails uses the same layout after its
 * payment.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderHash
import kotlinx.parcelize.parcelableCreator

data class OrderPaymentDetails(
    val orderHash: OrderHash,
    override val paymentName: PaymentName?,
    override val orderValue: Money
) : PaymentDetails(orderHash, paymentName, orderValue) {

    companion object CREATOR : Parcelable.Creator<OrderPaymentDetails> {

        override fun createFromParcel(parcel: Parcel) =
            OrderPaymentDetails(
                OrderHash.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null
                    else parcelableCreator<PaymentName>().createFromParcel(parcel)
                },
                parcel.readParcelable(OrderPaymentDetails::class.java.classLoader)!!
            )

        override fun newArray(size: Int) = arrayOfNulls<OrderPaymentDetails>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        orderHash.writeToParcel(parcel, flags)
        with(parcel) {
            // For a name X, this writes 1 and then X's fields. For a null name, run is skipped and
            // the elvis writes 0, which matches the reader's check for 0.
            paymentName?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        writeParcelable(orderValue, flags)
    }
}
