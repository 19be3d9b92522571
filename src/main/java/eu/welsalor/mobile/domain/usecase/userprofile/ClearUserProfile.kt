package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.utils.result.Result

class ClearUserProfile(
    private val userProfileRepository: UserProfileRepository,
) {
    /**
     * Hands back the repository's Result, so callers must check it for failure.
     */
    suspend operator fun invoke(): Result<Unit> = userProfileRepository.clearCache()
}
