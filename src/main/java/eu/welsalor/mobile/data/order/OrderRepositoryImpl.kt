/*
 * Implements the order repository by delegating each checkout step to the cart API and turning
 * responses into domain results. Address and customer calls return an Either, with field
 * validation errors mapped to a FormState. Other calls return a Result. The order summary combines
 * the cart, optional grouped items and payment flow parameters. Callers pass a function that names
 * a payment type, and orNull adapts it so a missing type gives a null name.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.api.enp.carts.CartApi
import eu.welsalor.mobile.api.enp.model.carts.CartAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.carts.CartPaymentRequest
import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.carts.CartTransportRequest
import eu.welsalor.mobile.api.enp.model.carts.CccExpressAvailabilityRequest
import eu.welsalor.mobile.api.enp.model.carts.CommentRequest
import eu.welsalor.mobile.api.enp.model.carts.PlaceOrderRequest
import eu.welsalor.mobile.api.enp.model.carts.SetDeliveryPointRequest
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.exception.NoInternetConnectionException
import eu.welsalor.mobile.domain.model.order.FormState
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper
import eu.welsalor.mobile.utils.repositories.mappers.OrderDetailsMapper
import eu.welsalor.mobile.utils.repositories.mappers.TransportMethodMapper
import eu.welsalor.mobile.utils.repositories.mappers.toPaymentType
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.mapToUnit
import eu.welsalor.mobile.utils.result.recoverCatching
import eu.welsalor.mobile.utils.result.runCatching
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * Holds no state of its own; every call goes straight to the cart API, then through the injected
 * mappers and the payment flow params lookup.
 */
internal class OrderRepositoryImpl(
    private val cartsService: CartApi,
    private val internalOrderMapper: OrderSummaryMapper,
    private val orderMapper: OrderDetailsMapper,
    private val transportMapper: TransportMethodMapper,
    private val customerAddressMapper: CustomerAddressMapper,
    private val config: CartFeatureSet,
    private val getPaymentFlowParams: GetPaymentFlowParams,
) : OrderRepository {
    /**
     * Only whether fetching cart summaries succeeded is reported; mapToUnit drops the response
     * body.
     */
    override suspend fun submitOrder(): Result<Unit> {
        return cartsService.getCartSummaries().mapToUnit()
    }

    /**
     * The caller's name lookup takes a non-null type, so it is wrapped to accept the nullable type
     * that the merge step may produce.
     */
    override suspend fun getOrderSummary(getPaymentMethodNameByType: (PaymentMethodType) -> String?): Result<OrderSummary?> {
        return mergeOrderSummaryWithGroupItemsIfNeeded(
            cartsService.getCart(),
            getPaymentMethodNameByType.orNull(),
        )
    }

    /**
     * A failure without an error body, or whose body has none of the four checked field messages,
     * becomes FormState.General. Otherwise it becomes a Validation state carrying the messages.
     */
    override suspend fun setDeliveryAddress(
        address: Address.WithRecipent,
        phonePrefix: String,
        phoneNumber: PhoneNumber,
    ): Either<Unit, FormState> =
        when (
            val result =
                cartsService.addTransportAddress(
                    customerAddressMapper.toCartTransportRequest(address, phonePrefix, phoneNumber),
                )
        ) {
            is Either.Success -> Either.Success(Unit)
            is Either.Failure -> Either.Failure(result.value.errorBody?.toAddressError() ?: FormState.General)
        }

    override suspend fun getTransportMethods(): Result<List<ChoosableTransportMethod>> =
        cartsService.getTransportGroups().mapCatching { groups ->
            transportMapper.mapToChoosableMethods(groups).also {
                // require throws inside mapCatching when the mapper yields no methods, so an empty
                // list is never returned as a success.
                require(it.isNotEmpty()) { "Transport methods list is empty" }
            }
        }

    override suspend fun setTransportMethod(transportMethod: ChoosableTransportMethod): Result<Unit> =
        cartsService.updateTransportGroupStatuses(
            CartTransportRequest(transportMethod.groupId),
        )

    /**
     * The customer subtype picks the personal or company endpoint. Both failure paths share the
     * same error mapping as setDeliveryAddress.
     */
    override suspend fun setCustomer(customer: Customer): Either<Unit, FormState> =
        when (
            val result =
                when (customer) {
                    is PrivatePerson -> {
                        cartsService.addPersonalAccountAddress(
                            customerAddressMapper.toPersonalAccountRequest(customer),
                        )
                    }

                    is Company -> {
                        cartsService.addCompanyAccountAddress(
                            customerAddressMapper.toCompanyAccountRequest(customer),
                        )
                    }
                }
        ) {
            is Either.Success -> Either.Success(Unit)
            is Either.Failure -> Either.Failure(result.value.errorBody?.toAddressError() ?: FormState.General)
        }

    /**
     * Only the payment method's group id is sent; the rest of the PaymentMethod is not used here.
     */
    override suspend fun setPaymentMethod(paymentMethod: PaymentMethod.WithGroupId): Result<Unit> =
        cartsService.updatePaymentGroupStatuses(
            CartPaymentRequest(paymentMethod.groupId),
        )

    /**
     * Placing the order and mapping the placed orders happen in one call, so a mapping failure is
     * reported even though the place-order request already succeeded.
     */
    override suspend fun getOrderDetails(
        orderSummary: OrderSummary,
        getPaymentMethodNameByType: (PaymentMethodType) -> String?,
    ): Result<List<OrderDetails.Ecommerce>?> =
        cartsService
            .placeOrder(PlaceOrderRequest())
            .mapCatching {
                // The payment group name is taken from the first returned element's payment. With
                // null or empty elements, or no payment, the wrapped lookup receives null and the
                // name is null without calling the caller's function.
                orderMapper.mapPlacedOrders(
                    response = it,
                    summary = orderSummary,
                    paymentGroupName =
                        getPaymentMethodNameByType.orNull()(
                            it.elements
                                ?.firstOrNull()
                                ?.payment
                                ?.toPaymentType(),
                        ),
                )
            }

    override suspend fun refreshOrder(): Result<Unit> = cartsService.setCustomerOrigin()

    override suspend fun setPickupPoint(pointId: String): Result<Unit> =
        cartsService.setDeliveryPoint(SetDeliveryPointRequest(id = pointId))

    /**
     * The post code's code is sent as an express-availability check. On success its Unit result is
     * returned as is, and other failures are rethrown unchanged.
     */
    override suspend fun setDeliveryPostCode(postCode: PostCode): Result<Unit> =
        cartsService
            .checkCccExpressAvailability(CccExpressAvailabilityRequest(postCode.code))
            // Network failures are reported as a missing internet connection.
            .recoverCatching { throw if (it is RequestFailureException.Network) NoInternetConnectionException() else it }

    override suspend fun setComment(comment: String): Result<Unit> =
        cartsService.addOrderComment(CommentRequest(comment))

    /**
     * The grouped items fetch runs before the cart response is inspected, so it happens even when
     * the cart request already failed.
     */
    private suspend fun mergeOrderSummaryWithGroupItemsIfNeeded(
        response: Result<CartResponse>,
        getPaymentMethodNameByType: (PaymentMethodType?) -> String?,
    ): Result<OrderSummary> {
        // Grouped cart items are only fetched with OMS enabled; a failed fetch is ignored.
        val groupedItems =
            if (config.isOmsEnabled()) {
                // Any failure of the grouped fetch is swallowed into a successful null, so the
                // summary is then built without grouped items.
                when (val itemsResult = cartsService.getCartItemsGrouped()) {
                    is Either.Success -> Result.success(itemsResult.value)
                    is Either.Failure -> Result.success(null)
                }
            } else {
                Result.success(null)
            }

        return response.flatMap { cart ->
            val payment = cart.embedded?.payment
            // The !! throws when the cart has no embedded payment. That throw happens inside
            // runCatching, so the payment flow params lookup and the summary mapper are then not
            // reached.
            runCatching { payment!!.toPaymentType() }
                .flatMap { paymentType -> getPaymentFlowParams.getPaymentFlowParams(paymentType) }
                .mapCatching {
                    // The payment type is derived a second time here, through the nullable-safe
                    // path, only to look up the display name.
                    internalOrderMapper.createOrderSummary(
                        response = cart,
                        groupedItemsResponse = groupedItems.getOrNull()?.body,
                        paymentGroupName = getPaymentMethodNameByType(payment?.toPaymentType()),
                        paymentFlowParams = it,
                    )
                }
        }
    }

    /**
     * Only these four messages count. An error body whose non-null messages are all in other
     * fields is treated as a general error.
     */
    private fun CartAddressErrorEntity.hasAddressError(): Boolean =
        streetNameErrorMessage != null || phoneNumberErrorMessage != null || lastNameErrorMessage != null || taxNumberErrorMessage != null

    private fun CartAddressErrorEntity.toAddressError(): FormState? =
        if (hasAddressError()) {
            // All four fields are copied, even the null ones. For example, with only a phone
            // message set, the result is Validation with that phone message and three null
            // messages.
            FormState.Validation(
                taxNumberErrorMessage = taxNumberErrorMessage,
                lastNameErrorMessage = lastNameErrorMessage,
                streetNameErrorMessage = streetNameErrorMessage,
                phoneNumberErrorMessage = phoneNumberErrorMessage,
            )
        } else {
            null
        }

    /**
     * Turns a lookup on a non-null type into one on a nullable type. A null argument yields null,
     * and any other argument is passed to the original function.
     */
    private fun ((PaymentMethodType) -> String?).orNull(): (PaymentMethodType?) -> String? = { it?.let(this) }
}
