package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateToBelneTraWebsite(
    private val navigator: Navigator2
) {

    fun navigateToBelneTraWebsite(url: String) {
        // The url is passed on as given, with no validation or encoding.
        navigator.navigate(NavigationRequest.External.BelneTraWebsiteScreen(url = url))
    }

}
