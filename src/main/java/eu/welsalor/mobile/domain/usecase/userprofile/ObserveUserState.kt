/*
 * Turns the session store's logged-in flag into a profile state. Each time the flag is emitted,
 * true reads the current account once and maps it to NoProfile or ProfileAvailable, while false
 * gives Empty.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ObserveUserState(
    private val loginStore: SessionStore,
    private val userProfileRepository: UserProfileRepository,
) {
    private suspend fun getUserState(isUserLoggedIn: Boolean): UserProfileState = if (isUserLoggedIn) {
        // first() takes only the current account value, so account changes while the flag stays
        // the same do not produce a new state.
        val userLogin = userProfileRepository.observeAccount().first()
        if (userLogin.isLoggedOut) {
            UserProfileState.Found.NoProfile
        } else {
            UserProfileState.Found.ProfileAvailable(userLogin as UserLoginState.LoggedIn)
        }
    } else {
        UserProfileState.Empty
    }

    operator fun invoke(): Flow<UserProfileState> = loginStore.observeLoggedIn().map { getUserState(it) }
}
