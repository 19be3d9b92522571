package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OnPaymentFlowClosedUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Same PaymentClosed result as OnPaymentClosedUseCase; the result alone cannot tell them
     * apart.
     */
    fun onPaymentFlowClosed() {
        navigator.setFlowResult(
            result = NavigationResult.PaymentClosed,
        )
    }
}
