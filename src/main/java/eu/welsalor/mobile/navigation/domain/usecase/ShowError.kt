/*
 * Shows an error dialog whose message is either the default one, a resource id or a literal text,
 * each wrapped in its own ErrorMessage variant.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class ShowError(
    private val navigator: Navigator
) {
    /**
     * All three public methods funnel through here, so each opens the same Error dialog request
     * and they differ only in the message.
     */
    private fun showDialog(message: NavigationRequest.Dialog.Error.ErrorMessage) {
        navigator.navigate(NavigationRequest.Dialog.Error(message))
    }

    fun showGenericError() = showDialog(NavigationRequest.Dialog.Error.ErrorMessage.DefaultMessage)

    fun showErrorRes(messageResId: Int) = showDialog(
        NavigationRequest.Dialog.Error.ErrorMessage.CustomResourceMessage(messageResId)
    )

    fun showErrorText(message: String) = showDialog(
        NavigationRequest.Dialog.Error.ErrorMessage.CustomStringMessage(message)
    )
}
