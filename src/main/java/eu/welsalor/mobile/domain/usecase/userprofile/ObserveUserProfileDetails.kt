/*
 * Exposes the repository's account stream, a Flow of UserLoginState, unchanged, so callers can
 * follow login and account changes.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import kotlinx.coroutines.flow.Flow

class ObserveUserProfileDetails(
    private val userProfileRepository: UserProfileRepository,
) {
    fun observe(): Flow<UserLoginState> = userProfileRepository.observeAccount()
}
