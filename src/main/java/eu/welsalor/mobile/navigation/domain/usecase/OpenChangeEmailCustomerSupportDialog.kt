/*
 * Shows the change email customer support dialog through a plain navigate call; no result is
 * awaited or returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenChangeEmailCustomerSupportDialog(
    private val navigator: Navigator
) {

    fun open() {
        navigator.navigate(NavigationRequest.Dialog.ChangeEmailCustomerSupport)
    }
}
