/*
 * Holds the registration form's screen state, starting empty with consents loading and the form
 * being filled.
 */
package eu.welsalor.mobile.features.registration.registrationform

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

internal data class RegistrationFormUiState(
    val phoneNumberPrefix: String = "",
    val phoneFormatRule: PhoneFormatRule = PhoneFormatRule.EmptyMask,
    val consents: ConsentsState = ConsentsState.Loading,
    val registrationProgress: RegistrationProgress = RegistrationProgress.FillingForm,

)
