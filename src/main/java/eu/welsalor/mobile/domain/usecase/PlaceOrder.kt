/*
 * Places an order by fetching the payment methods, building a type-to-payment-name lookup from
 * them and asking the order repository for the resulting order details. A successful result is
 * reported to the order-placed tracker and then narrowed to its first entry.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.tracking.OrderPlacedTracker
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.getOrThrow

/**
 * Places a new [OrderSummary] based order.
 */
public class PlaceOrder(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val trackTransaction: OrderPlacedTracker,
) {
    public suspend operator fun invoke(orderSummary: OrderSummary): Result<OrderDetails.Ecommerce> {
        val paymentMethodsResult = paymentRepository.getPaymentMethods()
        // A failed payment-methods fetch does not stop the order: the null list makes the lookup
        // return null for every type.
        val paymentMethods = paymentMethodsResult.getOrNull()

        val orderDetailsResult = orderRepository.getOrderDetails(
            orderSummary,
            PaymentGroupIdLookup(paymentMethods),
        )

        if (orderDetailsResult.isSuccess) {
            trackTransaction.trackOrderPlaced(
                orderSummary,
                orderDetailsResult.getOrThrow().orEmpty(),
            )
        }

        return orderDetailsResult.mapCatching { it.orEmpty().first() }
    }
}
