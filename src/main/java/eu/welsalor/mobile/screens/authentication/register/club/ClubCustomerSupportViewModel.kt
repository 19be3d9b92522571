/*
 * Backs the club customer support screen: it exposes a header image URL as LiveData and turns
 * close, phone and email clicks into navigation calls, converting the clicked text to a String
 * first.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.usecase.ObserveCustomerSupportUrl
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooserScreen

class ClubCustomerSupportViewModel internal constructor(
    private val openPhoneDialer: NavigateToCallDialler,
    private val openClubIssueEmailChooser: OpenEmailChooserScreen,
    private val closeCurrentScreen: CancelNavigation,
    observeClubCustomerSupportHeaderImage: ObserveCustomerSupportUrl
) : ViewModel() {

    /**
     * asLiveData collects the use case's flow while the screen observes it and emits each URL the
     * flow produces.
     */
    val customerSupportHeaderImage: LiveData<Url> =
        observeClubCustomerSupportHeaderImage.observe()
            .asLiveData()

    fun onCloseClick() {
        closeCurrentScreen.cancelNavigation()
    }

    fun onPhoneClick(phoneNumber: CharSequence) {
        openPhoneDialer.navigateToCallDialler(phoneNumber.toString())
    }

    fun onEmailClick(email: CharSequence) {
        // The email goes through the use case's invoke operator, not a named method as the other
        // two use cases do.
        openClubIssueEmailChooser(email.toString())
    }
}
