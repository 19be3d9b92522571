/*
 * Sets the same PaymentClosed flow result as OnPaymentClosedUseCase, so a waiting caller cannot
 * tell which of the two sent it.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OnPaymentFlowClosedUseCase(
    private val navigator: Navigator,
) {

    fun onPaymentFlowClosed() {
        navigator.setFlowResult(
            result = NavigationResult.PaymentClosed,
        )
    }
}
