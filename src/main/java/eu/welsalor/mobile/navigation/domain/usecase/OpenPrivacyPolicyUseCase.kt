/*
 * Opens the privacy policy screen with an external request; it is a different request from the
 * PrivacyPolicyWebsite request in OpenPrivacyPolicyWebsiteUseCase.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenPrivacyPolicyUseCase(
    private val navigator: Navigator,
) {

    fun openPrivacyPolicy() {
        navigator.navigate(
            request = NavigationRequest.External.PrivacyPolicyScreen,
        )
    }
}
