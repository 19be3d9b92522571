/*
 * Sends the external PrivacyPolicyWebsite request, which is distinct from the PrivacyPolicyScreen
 * request sent by OpenPrivacyPolicyUseCase.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenPrivacyPolicyWebsiteUseCase(
    private val navigator: Navigator,
) {

    fun openPrivacyPolicyWebsite() {
        navigator.navigate(NavigationRequest.External.PrivacyPolicyWebsite)
    }
}
