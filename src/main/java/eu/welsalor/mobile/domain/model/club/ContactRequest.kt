package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * V2 carries email and phone; V1 carries no contact data.
 */
sealed interface ContactRequest {
    data class V2(
        val email: String,
        val phoneNumber: PhoneNumber,
    ) : ContactRequest

    data object V1 : ContactRequest {
        override fun toString(): String = "V1"
    }
}
