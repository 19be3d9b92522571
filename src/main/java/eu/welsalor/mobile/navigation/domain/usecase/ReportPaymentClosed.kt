/*
 * Sets PaymentClosed as the flow result through setFlowResult, without sending any navigation
 * request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReportPaymentClosed(
    private val navigator: Navigator,
) {
    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.PaymentClosed)
    }
}
