/*
 * Greeting state, which is either nothing to show or a user's first name.
 */
package eu.welsalor.mobile.features.modularview.model

sealed class WelcomeMessageState {

    object Empty : WelcomeMessageState()

    data class User(val firstName: String) : WelcomeMessageState()
}
