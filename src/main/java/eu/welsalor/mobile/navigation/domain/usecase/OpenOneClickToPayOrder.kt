/*
 * Navigates to the external one-click-to-pay order screen; the call takes no arguments and awaits
 * no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenOneClickToPayOrder(
    private val navigator: Navigator,
) {
    fun openOneClickToPayOrder() {
        navigator.navigate(NavigationRequest.External.OneClickToPayOrderScreen)
    }
}
