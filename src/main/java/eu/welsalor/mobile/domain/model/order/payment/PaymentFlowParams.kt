package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the chosen payment type needs to start its payment flow once the order is placed.
 */
sealed class PaymentFlowParams : Parcelable {
    @Parcelize
    data class Web(val paymentMethods: List<WebPaymentMethod>) : PaymentFlowParams()

    @Parcelize
    data object Card : PaymentFlowParams()

    @Parcelize
    data object Klarna : PaymentFlowParams()

    @Parcelize
    data object Transfer : PaymentFlowParams()

    @Parcelize
    data object BelneTra : PaymentFlowParams()

    @Parcelize
    data object GooglePay : PaymentFlowParams()

    @Parcelize
    data object Blik : PaymentFlowParams()

    @Parcelize
    data object OnDelivery : PaymentFlowParams()

    @Parcelize
    data object OnCollect : PaymentFlowParams()
}
