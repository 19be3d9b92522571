package eu.welsalor.mobile.domain.model.authentication

/**
 * A new account as the sign-up form fills it in; only the checked consents are listed.
 */
data class RegisterUserData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val phonePrefix: String,
    val password: String,
    val passwordConfirmation: String,
    val consents: List<Int>,
)
