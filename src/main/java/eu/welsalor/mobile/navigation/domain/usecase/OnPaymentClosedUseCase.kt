/*
 * Tells a waiting flow that payment was closed, by setting the data-free PaymentClosed result on
 * the navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OnPaymentClosedUseCase(
    private val navigator: Navigator,
) {

    fun onPaymentClosed() {
        navigator.setFlowResult(
            result = NavigationResult.PaymentClosed,
        )
    }
}
