/*
 * The two login states a tracked user can be in: logged in or guest.
 */
package eu.welsalor.mobile.tracking.internal.model

enum class LoginState {
    LoggedIn, Guest
}
