/*
 * Opens customer support as an external screen and suspends in navigateForResult, but this use
 * case ignores whatever result comes back.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToCustomerSupport(
    private val navigator: Navigator
) {

    suspend fun navigateToCustomerSupport() {
        navigator.navigateForResult(NavigationRequest.External.CustomerSupportScreen)
    }

}
