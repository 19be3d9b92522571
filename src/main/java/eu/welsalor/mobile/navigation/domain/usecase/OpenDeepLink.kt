/*
 * Hands an already built DeepLink to the navigator, wrapped in a main-area DeepLinkScreen request,
 * without checking it first.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenDeepLink(
    private val navigator: Navigator
) {

    fun openDeepLink(deepLink: DeepLink) {
        navigator.navigate(request = NavigationRequest.Main.DeepLinkScreen(deepLink))
    }

}
