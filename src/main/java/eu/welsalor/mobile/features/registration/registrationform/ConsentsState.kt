package eu.welsalor.mobile.features.registration.registrationform

import eu.welsalor.mobile.domain.model.consents.SingleStepRegistrationConsents

/**
 * Loading of the consents the registration form needs before it can be shown.
 */
internal sealed interface ConsentsState {
    data object Loading : ConsentsState

    data object Failure : ConsentsState

    data class Success(val consents: SingleStepRegistrationConsents) : ConsentsState
}
