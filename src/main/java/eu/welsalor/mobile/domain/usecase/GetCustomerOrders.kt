/*
 * Sets the given customer on the order repository and hands its Either result straight back to the
 * caller.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.order.FormState
import eu.welsalor.mobile.utils.either.Either

class GetCustomerOrders(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(customer: Customer): Either<Unit, FormState> =
        orderRepository.setCustomer(customer)
}
