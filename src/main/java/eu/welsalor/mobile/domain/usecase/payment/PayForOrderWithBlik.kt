/*
 * Bundles the BLIK payment's order hash, payment name and value into OrderPaymentDetails and hands
 * them to the BLIK navigation use case.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.navigation.domain.usecase.OpenBlikPayment

class PayForOrderWithBlik(
    private val openBlikScreen: OpenBlikPayment
) {
    /**
     * Only opens the BLIK screen with these details; no charge is made here.
     */
    suspend fun pay(
        paymentName: PaymentName?,
        orderHash: OrderHash,
        orderValue: Money
    ) {
        // A null paymentName is forwarded unchanged, and the hash and value are not checked at
        // this step.
        openBlikScreen.openBlikScreen(
            paymentDetails = OrderPaymentDetails(
                orderHash = orderHash,
                paymentName = paymentName,
                orderValue = orderValue,
            )
        )
    }
}
