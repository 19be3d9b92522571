/*
 * Opens the BelneTra website screen as an external request, passing the caller's url through to
 * the navigator unchanged.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToBelneTraWebsite(
    private val navigator: Navigator
) {

    fun navigateToBelneTraWebsite(url: String) {
        navigator.navigate(NavigationRequest.External.BelneTraWebsiteScreen(url = url))
    }

}
