/*
 * Forwards a contact chosen in the support dialog to navigation use cases, passing the text
 * through unchanged. An email address opens the email chooser and a phone number opens the call
 * dialler.
 */
package eu.welsalor.mobile.ui.view.common.dialog

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser

class ChangeEmailCustomerSupportViewModel(
    private val openPhoneDialer: NavigateToCallDialler,
    private val openEmailChooser: OpenEmailChooser
) : ViewModel() {

    fun onEmailSelected(email: String) {
        openEmailChooser.openEmailChooser(email)
    }

    fun onPhoneSelected(phoneNumber: String) {
        openPhoneDialer.navigateToCallDialler(phoneNumber)
    }
}
