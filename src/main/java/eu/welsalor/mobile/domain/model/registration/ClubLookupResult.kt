package eu.welsalor.mobile.domain.model.registration

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * Result of looking up the phone number
 */
sealed interface ClubLookupResult {

    /**
     * Phone number is in subscribers, but it's not linked with any user
     */
    data class ClubFoundNotBound(val phoneNumber: PhoneNumber) : ClubLookupResult

    /**
     * Phone number or verification code was reject by the server. This should be treated exactly
     * as [ServerFailure] to prevent exposing information if number exists or not in CRM system.
     * In case of not providing valid code, while placing a valid number, we should instead return
     * [InvalidData]
     */
    data object ClubDataMismatch: ClubLookupResult

    /**
     * The response from the server was not valid.
     */
    data object ServerFailure : ClubLookupResult

    /**
     * The response from the server was not valid.
     */
    data object ClubServerFailure : ClubLookupResult

    /**
     * Invalid email or password.
     */
    data class ClubInvalidData(
        val emailError: String?,
        val passwordError: String?): ClubLookupResult
}
