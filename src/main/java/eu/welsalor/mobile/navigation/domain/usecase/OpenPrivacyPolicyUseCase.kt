package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenPrivacyPolicyUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Requests PrivacyPolicyScreen; the website is a separate request in
     * OpenPrivacyPolicyWebsiteUseCase.
     */
    fun openPrivacyPolicy() {
        navigator.navigate(
            request = NavigationRequest.External.PrivacyPolicyScreen,
        )
    }
}
