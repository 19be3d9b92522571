package eu.welsalor.mobile.tracking.internal.model

/**
 * Only two states: a user is either LoggedIn or Guest.
 */
internal enum class LoginState {
    LoggedIn, Guest
}
