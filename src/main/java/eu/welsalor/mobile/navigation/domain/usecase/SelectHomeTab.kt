package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class SelectHomeTab(
    private val navigator: Navigator2
) {

    fun selectHomeTab() {
        // This only sends the request; nothing is awaited or returned to the caller.
        navigator.navigate(NavigationRequest.Main.SelectHomeTab)
    }

}
