/*
 * Lists the states the registration form can be in, from filling and processing to invalid input,
 * club outcomes and server failures. The view model stores whichever one the mapper returns after
 * a submission.
 */
package eu.welsalor.mobile.features.registration.registrationform

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

internal sealed interface RegistrationProgress {
    data class InvalidData(val emailError: String?, val passwordError: String?) : RegistrationProgress

    data object FillingForm : RegistrationProgress

    data object ProcessingRequest : RegistrationProgress

    /**
     * Carries the phone number that the club outcome refers to.
     */
    data class ClubFoundNotBound(val phoneNumber: PhoneNumber) : RegistrationProgress

    data object ClubDataMismatch : RegistrationProgress

    data object ClubServerFailure : RegistrationProgress

    data object RegisteredWithoutClub : RegistrationProgress

    data object RegisteredWithClub : RegistrationProgress

    data object ServerFailure : RegistrationProgress
}
