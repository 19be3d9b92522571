/*
 * Opens the external email chooser for the given address and always tags it with the club-issue
 * support category.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.SupportCategory

internal class OpenEmailChooserScreen(private val navigator: Navigator) {

    /**
     * The address is passed through unchecked, even when it is empty.
     */
    operator fun invoke(email: String) {
        navigator.navigate(
            request = NavigationRequest.External.EmailChooserScreen(
                email = email,
                reasoning = SupportCategory.ClubIssue,
            ),
        )
    }
}
