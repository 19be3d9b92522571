/*
 * Login state, where a LoggedIn user may lack a birth date or member status.
 */
package eu.welsalor.mobile.domain.model.club

import org.threeten.bp.LocalDate

sealed interface LoginState {
    data object LoggedOut : LoginState

    data class LoggedIn(
        val birthDate: LocalDate?,
        val status: ClubMemberStatus?,
    ) : LoginState
}
