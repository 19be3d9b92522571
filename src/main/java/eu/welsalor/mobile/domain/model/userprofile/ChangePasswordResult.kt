/*
 * A password change either succeeds or fails validation, carrying the per-field errors.
 */
package eu.welsalor.mobile.domain.model.userprofile

sealed interface ChangePasswordResult {

    object Success : ChangePasswordResult

    data class ValidationFailed(val passwordError: ChangePasswordErrors) : ChangePasswordResult
}
