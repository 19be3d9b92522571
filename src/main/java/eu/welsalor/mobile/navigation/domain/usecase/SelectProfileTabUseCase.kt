package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class SelectProfileTabUseCase internal constructor(
    private val navigator: Navigator2,
) {

    fun selectProfileTab() {
        navigator.navigate(NavigationRequest.Main.SelectProfileTab)
    }
}
