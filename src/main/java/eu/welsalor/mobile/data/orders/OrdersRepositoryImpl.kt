/*
 * Loads the user's order list and single order details from remote APIs and turns them into domain
 * models through the injected mapper. Order details are enriched with the user's EsizeMe order
 * records and a payment method name, and both are fetched after the details response arrives. If
 * either of those lookups fails, the details still load with an empty record list or a null name
 * instead. EsizeMe entities missing any of their three identifiers are dropped before mapping.
 */
package eu.welsalor.mobile.data.orders

import com.squareup.moshi.JsonDataException
import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.api.enp.model.customers.UserOrdersResponse
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeOrderEntity
import eu.welsalor.mobile.api.enp.orders.OrdersApi
import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.data.orders.OrderDataSource
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeOrderId
import eu.welsalor.mobile.domain.model.order.EsizeMeOrder
import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.utils.repositories.mappers.OrderDetailsMapper
import eu.welsalor.mobile.utils.repositories.mappers.toPaymentType
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching

internal class OrdersRepositoryImpl(
    private val customersService: CustomersApi,
    private val ordersService: OrdersApi,
    private val orderMapper: OrderDetailsMapper,
    private val paymentRepository: PaymentRepository,
) : OrderDataSource {

    /**
     * Only a JsonDataException is replaced. Any other error from getUserOrders stays a failure,
     * and the mapper is not run on it.
     */
    override suspend fun getOrders(): Result<List<Order>> =
        customersService
            .getUserOrders()
            .let { result ->
                // A payload that cannot be parsed is treated as an empty order list
                when (val error = result.exceptionOrNull()) {
                    null -> result
                    is JsonDataException -> Result.success(UserOrdersResponse(emptyList()))
                    else -> Result.failure(error)
                }
            }
            .mapCatching { orderMapper.mapUserOrders(it) }

    override suspend fun getOrderDetails(orderId: OrderId): Result<OrderDetails> =
        ordersService.getOrderDetails(orderId.value).mapCatching { orderDetailsEntity ->
            val ordersWithRatings = getOrdersWithRatings().getOrElse { emptyList() }
            // A null payment entity gives a null type, which then matches only a method whose type
            // is also null.
            val paymentIdentifier = getPaymentMethodNameByType(
                orderDetailsEntity.payment?.toPaymentType()
            )

            orderMapper.mapOrderDetails(orderDetailsEntity, ordersWithRatings, paymentIdentifier)
        }

    private suspend fun getOrdersWithRatings(): Result<List<EsizeMeOrder>> = ordersService.getEsizeMeOrders()
        .map { mapEsizeMeOrders(it) }

    private suspend fun getPaymentMethodNameByType(paymentMethodType: PaymentMethodType?): String? =
        paymentRepository.getPaymentMethods()
            .fold(
                onSuccess = { methods -> findGroupIdByType(methods, paymentMethodType) },
                onFailure = { null },
            )

    /**
     * If several methods share the type, the first one's paymentName is used. If none match, the
     * result is null.
     */
    private fun findGroupIdByType(methods: List<PaymentMethod.WithGroupId>, type: PaymentMethodType?) =
        methods.find { it.type == type }?.paymentName


    /**
     * A null list from the API is treated the same as an empty one.
     */
    private fun mapEsizeMeOrders(entities: List<EsizeMeOrderEntity>?): List<EsizeMeOrder> {
        if (entities == null) return emptyList()
        return entities.mapNotNull(::mapEsizeMeOrder)
    }

    /**
     * An entity with orderId and offerId set but a null id returns null here, so mapNotNull leaves
     * it out. The numeric orderId becomes an OrderId through toString.
     */
    private fun mapEsizeMeOrder(entity: EsizeMeOrderEntity): EsizeMeOrder? {
        val orderId = entity.orderId ?: return null
        val offerId = entity.offerId ?: return null
        val esizeMeOrderId = entity.id ?: return null
        return EsizeMeOrder(
            OrderId(orderId.toString()),
            OfferId(offerId),
            EsizeMeOrderId(esizeMeOrderId),
        )
    }
}
