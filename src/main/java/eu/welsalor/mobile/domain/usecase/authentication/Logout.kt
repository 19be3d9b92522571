/*
 * Logs the user out through the authentication repository, then clears the cached profile and
 * stored EsizeMe scans before the local session reset.
 */
package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository

class Logout internal constructor(
    private val authRepository: AuthenticationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val logoutUserLocally: LogoutUserLocally,
    private val esizeMeScansStore: EsizeMeScanStore
) {

    suspend fun logout() {
        authRepository.logOut()
        userProfileRepository.clearCache()
        esizeMeScansStore.clearScans()
        // Runs last and clears the profile cache again, along with the session, the club card
        // cache and the Ixlera sign-in.
        logoutUserLocally.logoutLocally()
    }
}
