/*
 * True only for a logged-in user who has no birth date stored.
 */
package eu.welsalor.mobile.domain.model.club

val LoginState.canAddBirthDate get() = this is LoginState.LoggedIn && birthDate == null
