/*
 * Fetches a GooglePayPayment status for an order hash and authorization code through
 * PaymentRepository.getPaymentStatus, passing the Result straight through.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.GooglePayPayment
import eu.welsalor.mobile.utils.result.Result

class ConfirmPayment(
    private val paymentRepository: PaymentRepository,
) {

    /**
     * Both arguments go unchanged to the repository as named parameters.
     */
    suspend fun confirm(
        orderHash: OrderHash,
        authorizationCode: String,
    ): Result<GooglePayPayment> = paymentRepository.getPaymentStatus(
        orderHash = orderHash,
        authorizationCode = authorizationCode,
    )
}
