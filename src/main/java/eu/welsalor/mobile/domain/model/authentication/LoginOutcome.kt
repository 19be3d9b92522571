/*
 * Result of a login: either finished, or awaiting double opt-in with the credentials that were
 * used.
 */
package eu.welsalor.mobile.domain.model.authentication

sealed interface LoginOutcome {
    object Completed : LoginOutcome
    data class DoubleOptIn(val userLoginData: UserLoginData) : LoginOutcome
}
