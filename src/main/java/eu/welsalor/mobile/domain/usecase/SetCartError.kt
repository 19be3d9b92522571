/*
 * Errors from setting cart customer data: General carries no detail, and Validation holds optional
 * per-field messages that default to null.
 */
package eu.welsalor.mobile.domain.usecase

sealed interface SetCartError {
    data object General : SetCartError
    data class Validation(
        val taxNumberErrorMessage: String? = null,
        val lastNameErrorMessage: String? = null,
        val streetNameErrorMessage: String? = null,
        val phoneNumberErrorMessage: String? = null,
    ) : SetCartError
}
