/*
 * Passes the chosen transport method to the repository as a suspend call and returns the
 * repository's Result as is, with no checks or mapping.
 */
package eu.welsalor.mobile.domain.usecase.order

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.utils.result.Result

class UpdateTransportMethod(
    private val orderRepository: OrderRepository,
) {
    suspend fun updateTransportMethod(transportMethod: ChoosableTransportMethod): Result<Unit> =
        orderRepository.setTransportMethod(transportMethod)
}
