/*
 * Filters the repository's payment methods down to a fixed set of supported types, and admits
 * Google Pay only when the cart config enables it and the device can run its payment process.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.payment.GooglePayAvailability
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

internal class GetPaymentMethods(
    private val paymentRepository: PaymentRepository,
    private val config: CartFeatureSet,
    private val googlePayAvailability: GooglePayAvailability,
) {
    /**
     * The order of this list does not matter because it is used only for membership tests. When
     * Google Pay is unavailable, takeIf yields null, which listOfNotNull drops.
     */
    private fun buildPaymentMethodTypes(isGooglePayAvailable: Boolean): List<PaymentMethodType> =
        listOfNotNull(
            PaymentMethodType.Web,
            PaymentMethodType.Transfer,
            PaymentMethodType.BelneTra,
            PaymentMethodType.BelneTra3,
            PaymentMethodType.OnDelivery,
            PaymentMethodType.Blik,
            PaymentMethodType.OnCollect,
            PaymentMethodType.Card,
            PaymentMethodType.Klarna,
            PaymentMethodType.GooglePay.takeIf { isGooglePayAvailable },
        )

    suspend operator fun invoke(): Result<List<PaymentMethod.WithGroupId>> {
        // The && short-circuits, so device availability is not queried when the config disables
        // Google Pay.
        val isGooglePayAvailable = config.isGooglePayEnabled() &&
            googlePayAvailability.isPaymentProcessAvailable()

        // Methods of any type not on the list are dropped, and the repository's order is kept.
        return paymentRepository.getPaymentMethods().map { methods ->
            methods.filter { method ->
                buildPaymentMethodTypes(isGooglePayAvailable).contains(method.type)
            }
        }
    }
}
