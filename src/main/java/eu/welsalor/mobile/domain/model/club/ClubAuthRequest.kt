package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * What a club card binding sends: nothing (V1) or the code the member received with their email
 * and phone (V2).
 */
sealed interface ClubAuthRequest {
    data object AuthV1 : ClubAuthRequest

    data class AuthV2(
        val authCode: String,
        val email: String,
        val phoneNumber: PhoneNumber,
    ) : ClubAuthRequest
}
