package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenDeepLink(
    private val navigator: Navigator2
) {

    fun openDeepLink(deepLink: DeepLink) {
        // The deep link goes into a Main screen request without being inspected here.
        navigator.navigate(request = NavigationRequest.Main.DeepLinkScreen(deepLink))
    }

}
