/*
 * Contact data for a request: V2 carries email and phone, while AuthV1 carries nothing and prints
 * as its own name.
 */
package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

sealed interface ContactRequest {
    data class ContactV2(
        val email: String,
        val phoneNumber: PhoneNumber,
    ) : ContactRequest

    data object AuthV1 : ContactRequest {
        override fun toString(): String = "AuthV1"
    }
}
