/*
 * Opens an external website screen for the given URL.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * This class is public, unlike the other use cases here, so it can be used outside this module.
 */
class OpenWebsiteScreen(private val navigator: Navigator) {

    operator fun invoke(url: String) {
        navigator.navigate(NavigationRequest.External.WebsiteScreen(url = url))
    }
}
