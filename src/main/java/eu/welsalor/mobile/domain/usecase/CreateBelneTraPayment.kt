package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPayment
import eu.welsalor.mobile.utils.result.Result

class CreateBelneTraPayment(
    private val paymentRepository: PaymentRepository,
) {

    /**
     * Fetches the BelneTra payment for this order hash; failures arrive in the Result.
     */
    suspend fun create(orderHash: OrderHash): Result<BelneTraPayment> = paymentRepository.getBelneTraPayment(orderHash)
}
