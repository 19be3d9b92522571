package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenWebReturnsFormScreen(
    private val navigator: Navigator2
) {

    /**
     * Fire-and-forget navigation; no result is awaited from the returns form.
     */
    fun open() {
        navigator.navigate(NavigationRequest.External.WebReturnsFormScreen)
    }
}
