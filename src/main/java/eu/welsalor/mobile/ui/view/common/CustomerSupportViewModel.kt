/*
 * Holds one action, opening the change-email customer support dialog through the use case it is
 * given.
 */
package eu.welsalor.mobile.ui.view.common

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.usecase.OpenChangeEmailCustomerSupportDialog

class CustomerSupportViewModel(
    private val openChangeEmailCustomerSupportScreen: OpenChangeEmailCustomerSupportDialog
) : ViewModel() {

    fun openCustomerSupport() {
        openChangeEmailCustomerSupportScreen.open()
    }
}
