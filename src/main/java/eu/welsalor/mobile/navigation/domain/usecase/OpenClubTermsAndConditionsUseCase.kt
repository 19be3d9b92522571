/*
 * Navigates to the external club terms and conditions screen, taking no arguments and expecting no
 * result back.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenClubTermsAndConditionsUseCase(
    private val navigator: Navigator,
) {
    fun open() {
        navigator.navigate(NavigationRequest.External.ClubTermsAndConditionsScreen)
    }
}
