/*
 * Asks the navigator to switch to the profile tab through a main navigation request, and waits for
 * no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class SelectProfileTabUseCase internal constructor(
    private val navigator: Navigator,
) {

    fun selectProfileTab() {
        navigator.navigate(NavigationRequest.Main.SelectProfileTab)
    }
}
