/*
 * Hands an order hash and authorization code to PaymentRepository.confirmPayment and returns that
 * call's Either unchanged, adding no checks or mapping of its own.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.utils.either.Either

class AuthorizePayment(
    private val paymentRepository: PaymentRepository,
) {

    /**
     * Groups the two values that authorize() forwards as named arguments.
     */
    data class Params(
        val orderHash: OrderHash,
        val authorizationCode: String,
    )

    /**
     * Each Params field goes to the parameter with the same name.
     */
    suspend fun authorize(params: Params): Either<Unit, String> = paymentRepository.confirmPayment(
        orderHash = params.orderHash,
        authorizationCode = params.authorizationCode,
    )
}
