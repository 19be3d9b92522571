/*
 * Shows the cancel-payment dialog and suspends until the navigator delivers the dialog's result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenCancelPaymentDialog(
    private val navigator: Navigator,
) {
    /**
     * The raw result is returned without mapping.
     */
    suspend fun openCancelPaymentDialog(): NavigationResult =
        navigator.navigateForResult(NavigationRequest.Dialog.CancelPayment)
}
