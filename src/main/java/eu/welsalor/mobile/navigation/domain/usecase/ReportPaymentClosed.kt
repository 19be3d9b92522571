package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReportPaymentClosed(
    private val navigator: Navigator2,
) {
    /**
     * Sets PaymentClosed as the flow result instead of navigating anywhere.
     */
    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.PaymentClosed)
    }
}
