/*
 * Switches navigation to the returns tab of the main screen, with no input and no result awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenReturnsUseCase(
    private val navigator: Navigator,
) {
    fun open() {
        navigator.navigate(NavigationRequest.Main.Tab.ReturnsScreen)
    }
}
