/*
 * Three login outcomes: cancelled, logged in, or continuing as a guest.
 */
package eu.welsalor.mobile.navigation.domain.usecase

enum class LoginOutcome {
    Cancelled,
    LoggedIn,
    ContinueAsGuest
}
