package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenPrivacyPolicyWebsiteUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Requests the website, not the PrivacyPolicyScreen used by OpenPrivacyPolicyUseCase.
     */
    fun openPrivacyPolicyWebsite() {
        navigator.navigate(NavigationRequest.External.PrivacyPolicyWebsite)
    }
}
