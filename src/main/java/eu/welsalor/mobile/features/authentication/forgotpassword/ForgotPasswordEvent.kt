/*
 * One-time UI actions ForgotPasswordViewModel sends to the screen.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

sealed class ForgotPasswordEvent {
    data object HideKeyboard : ForgotPasswordEvent()
    data object ShowForgotPasswordMessageConfirmation : ForgotPasswordEvent()
}
