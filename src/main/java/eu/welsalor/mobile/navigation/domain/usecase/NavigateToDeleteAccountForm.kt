package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateToDeleteAccountForm(
    private val navigator: Navigator2
) {

    fun navigateToDeleteAccountForm() {
        // Requested as an External screen, and no account state is checked first.
        navigator.navigate(request = NavigationRequest.External.DeleteAccountFormScreen)
    }

}
