/*
 * Maps between the registration form and the domain layer. Form data and the loaded consents
 * become the account request and an optional club join request. Club outcomes become
 * RegistrationProgress states for the screen. The mapper keeps no state between calls.
 */
package eu.welsalor.mobile.features.registration.registrationform

import eu.welsalor.mobile.domain.model.consents.SingleStepRegistrationConsents
import eu.welsalor.mobile.domain.model.consents.clubConsentIds
import eu.welsalor.mobile.domain.model.consents.registrationConsentIds
import eu.welsalor.mobile.domain.model.registration.ClubLookupResult
import eu.welsalor.mobile.domain.model.registration.ClubMembership
import eu.welsalor.mobile.domain.model.registration.JoinClubData
import eu.welsalor.mobile.domain.model.registration.RegisterUserData

/**
 * Turns the form into the registration and join club requests, and their outcome into progress.
 */
internal class ClubRegistrationFormMapper {
    /**
     * Only the registration consent IDs go into the account request. The club consent IDs from the
     * same consents object go into the join request built below.
     */
    fun toEmailRegistration(data: RegistrationFormData, consents: SingleStepRegistrationConsents) =
        RegisterUserData(
            email = data.email,
            password = data.password,
            consentIds = consents.registrationConsentIds(),
        )

    // No phone number means the user registers without joining the club.
    fun toPhoneRegistration(data: RegistrationFormData, consents: SingleStepRegistrationConsents) =
        data.phoneNumber?.let { JoinClubData(phoneNumber = it, consentIds = consents.clubConsentIds()) }

    /**
     * A when used as an expression with no else must cover every membership value, so adding one
     * makes this fail to compile until it is mapped.
     */
    fun mapSuccess(membership: ClubMembership): RegistrationProgress = when (membership) {
        ClubMembership.WithClub -> RegistrationProgress.RegisteredWithClub
        ClubMembership.WithoutClub -> RegistrationProgress.RegisteredWithoutClub
    }

    /**
     * Each lookup failure maps to exactly one progress state. Only ClubFoundNotBound and
     * ClubInvalidData carry data across: the phone number, and the e-mail and password errors.
     */
    fun mapFailure(failure: ClubLookupResult): RegistrationProgress = when (failure) {
        is ClubLookupResult.ClubFoundNotBound -> RegistrationProgress.ClubFoundNotBound(failure.phoneNumber)
        ClubLookupResult.ClubDataMismatch -> RegistrationProgress.ClubDataMismatch
        ClubLookupResult.ClubServerFailure -> RegistrationProgress.ClubServerFailure
        ClubLookupResult.ServerFailure -> RegistrationProgress.ServerFailure
        is ClubLookupResult.ClubInvalidData ->
            RegistrationProgress.InvalidData(failure.emailError, failure.passwordError)
    }
}
