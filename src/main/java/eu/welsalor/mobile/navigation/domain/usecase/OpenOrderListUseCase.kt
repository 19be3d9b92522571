/*
 * Switches navigation to the order list tab of the main screen; it takes no input and awaits no
 * result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenOrderListUseCase(
    private val navigator: Navigator,
) {
    fun open() {
        navigator.navigate(NavigationRequest.Main.Tab.OrderListScreen)
    }
}
