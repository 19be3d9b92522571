/*
 * Bundles a BelneTra payment with an order's hash, optional payment name and value, and writes
 * them to a Parcel in this order: payment, hash, presence flag plus name, then value.
 * createFromParcel must follow the same order, because each field is read in place rather than by
 * key.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderHash
import kotlinx.parcelize.parcelableCreator

data class BelneTraPaymentDetails(
    val belneTraPayment: BelneTraPayment,
    val orderHash: OrderHash,
    override val paymentName: PaymentName?,
    override val orderValue: Money
) : PaymentDetails(orderHash, paymentName, orderValue) {

    companion object CREATOR : Parcelable.Creator<BelneTraPaymentDetails> {

        /**
         * Same layout as OrderPaymentDetails, preceded by the BelneTra payment; a flag of 0 stands
         * for a null name.
         */
        override fun createFromParcel(parcel: Parcel) =
            BelneTraPaymentDetails(
                BelneTraPayment.CREATOR.createFromParcel(parcel),
                OrderHash.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null
                    else parcelableCreator<PaymentName>().createFromParcel(parcel)
                },
                parcel.readParcelable(BelneTraPaymentDetails::class.java.classLoader)!!
            )

        override fun newArray(size: Int) = arrayOfNulls<BelneTraPaymentDetails>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The payment and hash write their fields inline, with no class marker, so the creator
        // reads them through their CREATORs directly.
        belneTraPayment.writeToParcel(parcel, flags)
        orderHash.writeToParcel(parcel, flags)
        with(parcel) {
            paymentName?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        // The value is written with a class marker and read back through readParcelable; if that
        // read returns null, the non-null assertion throws.
        writeParcelable(orderValue, flags)
    }
}
