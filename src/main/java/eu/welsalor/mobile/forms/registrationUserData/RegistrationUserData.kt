package eu.welsalor.mobile.forms.registrationUserData

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * The user data of the registration form, built and validated by RegistrationUserDataBuilder.
 */
data class RegistrationUserData(
    val phoneNumber: PhoneNumber,
    val email: String,
    val firstName: String,
    val lastName: String,
)
