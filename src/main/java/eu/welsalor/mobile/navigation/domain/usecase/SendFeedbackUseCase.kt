/*
 * Opens the external email chooser addressed to a fixed feedback address and tagged with
 * SupportCategory.Feedback; the address is a private companion constant, so only this class uses
 * it.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.SupportCategory

class SendFeedbackUseCase(
    private val navigator: Navigator,
) {

    fun sendFeedback() {
        navigator.navigate(
            NavigationRequest.External.EmailChooserScreen(
                email = EMAIL_FOR_FEEDBACK,
                reasoning = SupportCategory.Feedback
            )
        )
    }

    private companion object {
        private const val EMAIL_FOR_FEEDBACK = "feedback@mail.example"
    }
}
