/*
 * Sends an e-commerce order to the payment step chosen by the summary's payment flow, then opens
 * the order-completed screen. Each branch gets the order hash, the payment method's name and the
 * price to pay. Most branches wrap these in OrderPaymentDetails, while BLIK and BelneTra take them
 * as separate arguments. The completed screen opens for every flow once the branch's suspend call
 * returns.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentFlowParams
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderCompleted

class PayForOrder(
    private val payForOrderOnWeb: PayForOrderOnWeb,
    private val payForOrderByCard: PayForOrderByCard,
    private val payForOrderWithBlik: PayForOrderWithBlik,
    private val payForOrderWithKlarna: PayForOrderWithKlarna,
    private val payForOrderWithBelneTra: PayForOrderWithBelneTra,
    private val openOrderCompletedScreen: OpenOrderCompleted
) {
    suspend operator fun invoke(orderDetails: OrderDetails.Ecommerce, orderSummary: OrderSummary) {
        // This is null when the order has no payment method, and that null is passed on to every
        // flow that takes a name.
        val paymentName = orderDetails.paymentMethod?.name

        // Web is matched by type because it carries its own list of web methods; the other flows
        // are compared as single values.
        when(val flowParams = orderSummary.paymentFlowParams) {
            is PaymentFlowParams.Web -> payForOrderOnWeb.openWebPaymentChooser(
                paymentDetails = OrderPaymentDetails(
                    orderHash = orderDetails.hash,
                    paymentName = paymentName,
                    orderValue = orderDetails.prices.priceToPay),
                webPaymentMethods = flowParams.paymentMethods
            )

            PaymentFlowParams.Card -> payForOrderByCard(
                paymentDetails = OrderPaymentDetails(
                    orderHash = orderDetails.hash,
                    paymentName = paymentName,
                    orderValue = orderDetails.prices.priceToPay)
            )


            PaymentFlowParams.Blik -> payForOrderWithBlik.pay(
                paymentName = paymentName,
                orderHash = orderDetails.hash,
                orderValue = orderDetails.prices.priceToPay
            )

            PaymentFlowParams.Klarna -> payForOrderWithKlarna(
                paymentDetails = OrderPaymentDetails(
                    orderHash = orderDetails.hash,
                    paymentName = paymentName,
                    orderValue = orderDetails.prices.priceToPay)
            )

            PaymentFlowParams.BelneTra -> payForOrderWithBelneTra.pay(
                paymentName = paymentName,
                orderHash = orderDetails.hash,
                orderValue = orderDetails.prices.priceToPay
            )

            // These flows need no extra payment step before the order is completed
            PaymentFlowParams.GooglePay,
            PaymentFlowParams.OnCollect,
            PaymentFlowParams.OnDelivery,
            PaymentFlowParams.Transfer -> {}
        }

        // This runs after any branch returns. For Card, that is after the whole retry chain has
        // ended, whatever its outcome.
        openOrderCompletedScreen.openOrderCompleted(
            orderSummary = orderSummary,
            orderNumber = orderDetails.orderNumber
        )
    }
}
