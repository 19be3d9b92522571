/*
 * Switches the main screen to the given bottom tab by sending a TabSelected request; the chosen
 * tab goes into the request unchanged.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class SelectMainTabUseCase(
    private val navigator: Navigator,
) {

    fun selectMainTab(mainTab: MainTab) {
        navigator.navigate(
            request = NavigationRequest.Main.TabSelected(
                tab = mainTab,
            ),
        )
    }
}
