/*
 * Issues SelectCartTab to the navigator; the call is one-way, so nothing is returned or awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenCartUseCase(
    private val navigator: Navigator,
) {

    fun openCart() {
        navigator.navigate(NavigationRequest.Main.SelectCartTab)
    }
}
