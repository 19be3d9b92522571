/*
 * Holds no state and hands each contact request unchanged to an injected navigation use case, so
 * the fragment never opens dialler or email screens itself.
 */
package eu.welsalor.mobile.features.settings.contact

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import javax.inject.Inject

@HiltViewModel
class ContactViewModel @Inject constructor(
    private val openPhoneDialer: NavigateToCallDialler,
    private val openEmailChooser: OpenEmailChooser
) : ViewModel() {

    fun openEmail(email: String) {
        openEmailChooser.openEmailChooser(email)
    }

    /**
     * The number goes on as given, without formatting or checks here.
     */
    fun dialPhone(phoneNumber: String) {
        openPhoneDialer.navigateToCallDialler(phoneNumber)
    }
}
