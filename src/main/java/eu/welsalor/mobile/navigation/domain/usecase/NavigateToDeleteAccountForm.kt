/*
 * Opens the delete-account form as an external screen through a single navigate call with no
 * arguments.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToDeleteAccountForm(
    private val navigator: Navigator
) {

    fun navigateToDeleteAccountForm() {
        navigator.navigate(request = NavigationRequest.External.DeleteAccountFormScreen)
    }

}
