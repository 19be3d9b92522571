/*
 * Keeps the join-club form's switch and consent checks as Compose state and derives from them,
 * with the phone field, whether submit is enabled.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import eu.welsalor.mobile.ui.compose.forms.phonenumber.PhoneNumberFieldState

class JoinClubFormState(
    val phoneNumberFieldState: PhoneNumberFieldState,
    val isSwitchable: Boolean,
) {
    /**
     * A non-switchable form starts checked, a switchable one unchecked.
     */
    var switchChecked: Boolean by mutableStateOf(!isSwitchable)
        private set

    var consentChecked: Boolean by mutableStateOf(false)
        private set

    /**
     * && binds first: enabled when the switch is unchecked, else only with no phone error and
     * consent given.
     */
    val isSubmitEnabled: Boolean by derivedStateOf {
        !switchChecked || phoneNumberFieldState.hasNoError && consentChecked
    }

    fun onSwitchCheckedChange(isChecked: Boolean) {
        switchChecked = isChecked
    }

    fun onConsentCheckedChange(isChecked: Boolean) {
        consentChecked = isChecked
    }
}
