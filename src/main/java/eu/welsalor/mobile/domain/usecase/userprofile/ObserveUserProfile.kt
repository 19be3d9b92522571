/*
 * Exposes the repository's profile stream as a Flow of UserId, emitting whatever observeProfile
 * emits, without changes.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserId
import kotlinx.coroutines.flow.Flow

class ObserveUserProfile(
    private val userProfileRepository: UserProfileRepository,
) {
    fun observe(): Flow<UserId> = userProfileRepository.observeProfile()
}
