/*
 * Suspending operations that read an order and set its customer, delivery address, comment,
 * transport method, pickup point, post code and payment method, then submit it. Most calls return
 * a Result, while the customer and address setters return an Either of Unit or FormState. Callers
 * pass in a lookup from payment type to display name when reading a summary or details.
 */
package eu.welsalor.mobile.domain.data.order

import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.FormState
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

interface OrderRepository {

    suspend fun refreshOrder(): Result<Unit>

    /**
     * The caller supplies the name lookup, which may return null, and a successful result may
     * still hold no summary.
     */
    suspend fun getOrderSummary(
        getPaymentMethodNameByType: (PaymentMethodType) -> String?
    ): Result<OrderSummary?>

    /**
     * Takes a summary from getOrderSummary plus the same name lookup; a successful result may
     * still hold a null list.
     */
    suspend fun getOrderDetails(
        orderSummary: OrderSummary,
        getPaymentMethodNameByType: (PaymentMethodType) -> String?
    ): Result<List<OrderDetails.Ecommerce>?>

    suspend fun setCustomer(
        customer: Customer
    ): Either<Unit, FormState>

    /**
     * The phone is passed as a separate prefix string and a PhoneNumber, next to an address that
     * includes a recipient.
     */
    suspend fun setDeliveryAddress(
        address: Address.WithRecipent,
        phonePrefix: String,
        phoneNumber: PhoneNumber,
    ): Either<Unit, FormState>

    suspend fun setComment(
        comment: String
    ): Result<Unit>

    /**
     * A successful result may still hold a null list of transport methods.
     */
    suspend fun getTransportMethods(): Result<List<ChoosableTransportMethod>?>

    suspend fun setTransportMethod(transportMethod: ChoosableTransportMethod): Result<Unit>

    suspend fun setPickupPoint(pointId: String): Result<Unit>

    suspend fun setDeliveryPostCode(postCode: PostCode): Result<Unit>

    suspend fun setPaymentMethod(paymentMethod: PaymentMethod.WithGroupId): Result<Unit>

    suspend fun submitOrder(): Result<Unit>
}
