/*
 * Passes a chosen transport method to OrderRepository.setTransportMethod and hands back its Result
 * unchanged, adding no checks of its own.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.utils.result.Result

class SelectTransportMethod(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun
        invoke(transportMethod: ChoosableTransportMethod): Result<Unit> =
        orderRepository.setTransportMethod(transportMethod)
}
