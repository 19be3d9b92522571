/*
 * Welcome message outcomes: none, a greeting by first name, or Unknown.
 */
package eu.welsalor.mobile.features.modularview.usecase

sealed class WelcomeMessageState {
    object NoMessage : WelcomeMessageState()
    data class NameAvailable(val firstName: String) : WelcomeMessageState()
    object Unknown : WelcomeMessageState()
}
