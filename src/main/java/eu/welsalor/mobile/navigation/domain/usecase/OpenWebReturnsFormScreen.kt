/*
 * Opens the external web returns form screen through a plain navigate call that returns nothing.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenWebReturnsFormScreen(
    private val navigator: Navigator
) {

    fun open() {
        navigator.navigate(NavigationRequest.External.WebReturnsFormScreen)
    }
}
