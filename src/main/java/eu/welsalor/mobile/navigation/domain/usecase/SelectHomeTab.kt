/*
 * Switches the main area to the home tab by sending the SelectHomeTab request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class SelectHomeTab(
    private val navigator: Navigator
) {

    fun selectHomeTab() {
        navigator.navigate(NavigationRequest.Main.SelectHomeTab)
    }

}
