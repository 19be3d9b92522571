package eu.welsalor.mobile.features.registration.registrationform

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * What the form submits; phoneNumber is null unless the user chose to join the club.
 */
internal data class RegistrationFormData(
    val email: String,
    val password: String,
    val phoneNumber: PhoneNumber?,
)
