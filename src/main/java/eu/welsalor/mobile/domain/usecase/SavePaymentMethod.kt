/*
 * Passes a payment method carrying a group id to OrderRepository.setPaymentMethod and returns that
 * call's Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.utils.result.Result

class SavePaymentMethod(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun
        invoke(paymentMethod: PaymentMethod.WithGroupId): Result<Unit> =
        orderRepository.setPaymentMethod(paymentMethod)
}
