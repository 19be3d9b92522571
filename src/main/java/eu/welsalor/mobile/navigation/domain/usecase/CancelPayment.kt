/*
 * Reports a cancelled payment back through the navigator, addressed to the pending request with
 * the given code.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class CancelPayment(
    private val navigator: Navigator,
) {

    operator fun invoke(navigationRequestCode: Int) {
        // The result goes to one request code, unlike the flow-level results the other cancel use
        // cases here set.
        navigator.setResultForRequest(
            result = NavigationResult.PaymentCancelled,
            requestCode = navigationRequestCode,
        )
    }
}
