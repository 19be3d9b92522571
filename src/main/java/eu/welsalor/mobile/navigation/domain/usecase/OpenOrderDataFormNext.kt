/*
 * Picks the screen that follows the order data form: payment methods when payment may be needed,
 * otherwise the order summary. The decision reads the delivery flag from the cart feature set and,
 * only when delivery is enabled, fetches the cart to ask whether payment is required. The post
 * code update outcome is forwarded unchanged to whichever screen opens.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.isPaymentRequired
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.utils.either.successOrNull

class OpenOrderDataFormNext(
    private val navigator: Navigator,
    private val cartRepository: CartRepository,
    private val config: CartFeatureSet,
) {
    // A cart that cannot be fetched is treated as requiring payment.
    private suspend fun isPaymentRequired(): Boolean =
        cartRepository
            .fetchCart()
            .successOrNull()
            ?.let { it.isPaymentRequired() }
            ?: true

    /**
     * With delivery disabled the cart is never fetched and payment is assumed, so the summary
     * screen is reached only when delivery is on and a fetched cart needs no payment.
     */
    private suspend fun shouldCheckPaymentRequired() =
        if (config.isDeliveryEnabled()) {
            isPaymentRequired()
        } else {
            true
        }

    suspend fun openNextScreen(postCodeUpdateResult: UpdateOutcome) {
        if (shouldCheckPaymentRequired()) {
            navigator.navigate(
                NavigationRequest.Order.PaymentMethodsScreen(
                    postCodeUpdateResult = postCodeUpdateResult,
                ),
            )
        } else {
            navigator.navigate(
                NavigationRequest.Order.OrderSummaryScreen(
                    postCodeUpdateResult = postCodeUpdateResult,
                ),
            )
        }
    }
}
