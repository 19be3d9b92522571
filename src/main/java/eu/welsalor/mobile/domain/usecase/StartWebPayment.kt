/*
 * Looks up a WebPayment status for an order hash and payment code through PaymentRepository.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.utils.result.Result

class StartWebPayment(
    private val paymentRepository: PaymentRepository,
) {

    /**
     * Passes both values to getWebPaymentStatus and returns its Result without any mapping.
     */
    suspend fun start(orderHash: OrderHash, webPaymentCode: String): Result<WebPayment> =
        paymentRepository.getWebPaymentStatus(orderHash = orderHash, webPaymentCode)
}
