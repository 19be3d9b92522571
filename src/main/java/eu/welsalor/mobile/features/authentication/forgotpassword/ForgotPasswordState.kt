/*
 * Reminder outcome: None resets, Error carries a message, ServerError means there was none.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

sealed class ForgotPasswordState {
    data object ServerError : ForgotPasswordState()
    data class Error(val message: String) : ForgotPasswordState()
    data object None : ForgotPasswordState()
}
