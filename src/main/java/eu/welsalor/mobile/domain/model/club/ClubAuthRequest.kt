package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * V2 carries the auth code with email and phone; V1 carries no data.
 */
sealed interface ClubAuthRequest {
    data class V2(
        val authCode: String,
        val email: String,
        val phoneNumber: PhoneNumber,
    ) : ClubAuthRequest

    data object V1 : ClubAuthRequest {
        override fun toString(): String = "V1"
    }
}
