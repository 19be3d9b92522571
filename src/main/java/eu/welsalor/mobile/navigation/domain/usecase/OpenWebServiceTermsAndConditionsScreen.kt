/*
 * Navigates to the external web service terms and conditions screen, with no arguments and no
 * result awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenWebServiceTermsAndConditionsScreen(private val navigator: Navigator) {

    operator fun invoke() {
        navigator.navigate(NavigationRequest.External.WebServiceTermsAndConditionsScreen)
    }
}
