package eu.welsalor.mobile.features.modularview.data.conditions

/**
 * Represents the user's login state.
 */

enum class LoginState : Condition {
    /**
     * LoggedIn and LoggedOut are the only login states rules can be checked against.
     */
    LoggedIn,
    LoggedOut,
}
