package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.usecase.ixlera.IxleraLogoutUseCase

class LogoutUserLocally internal constructor(
    private val loginStore: SessionStore,
    private val signOutOfIxlera: IxleraLogoutUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val clubMemberRepository: ClubCardRepository
) {

    /**
     * Removes stored user data from the local store and Ixlera.
     */
    fun logoutLocally() {
        // Same three session steps as clearLoginState in LogIn; keep them in step.
        loginStore.setLoggedIn(false)
        loginStore.clearSession()
        loginStore.refreshSession()
        userProfileRepository.clearCache()
        clubMemberRepository.clearCache()
        // Ixlera sign-out runs after the local caches are cleared.
        signOutOfIxlera.logout()
    }
}
