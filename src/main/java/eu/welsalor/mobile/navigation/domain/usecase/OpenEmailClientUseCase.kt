/*
 * Requests the external EmailClientScreen with no address or category, unlike the
 * EmailChooserScreen that SendFeedbackUseCase opens.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenEmailClientUseCase(
    private val navigator: Navigator,
) {

    fun openEmailClient() {
        navigator.navigate(NavigationRequest.External.EmailClientScreen)
    }
}
