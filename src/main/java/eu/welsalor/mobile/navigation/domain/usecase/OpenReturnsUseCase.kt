package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

internal class OpenReturnsUseCase(
    private val navigator: Navigator2,
) {
    /**
     * Targets the returns screen within the main tab; nothing is awaited.
     */
    fun open() {
        navigator.navigate(NavigationRequest.Main.Tab.ReturnsScreen)
    }
}
