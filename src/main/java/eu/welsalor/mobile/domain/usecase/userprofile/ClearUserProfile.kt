package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository

class ClearUserProfile(
    private val userProfileRepository: UserProfileRepository,
) {
    /**
     * Clears the cached profile, so the next read loads it again.
     */
    suspend operator fun invoke() = userProfileRepository.clearCache()
}
