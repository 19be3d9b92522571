/*
 * Result of checking the login form: either valid, or failed with a separate error message for
 * email, password and phone number.
 */
package eu.welsalor.mobile.domain.model.authentication

sealed interface LoginValidation {
    object Valid : LoginValidation
    data class ValidationFailed(
        val emailErrorMessage: String,
        val passwordErrorMessage: String,
        val phoneNumberErrorMessage: String
    ) : LoginValidation
}
