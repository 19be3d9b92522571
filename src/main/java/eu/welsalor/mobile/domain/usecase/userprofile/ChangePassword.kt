/*
 * Submits a password change by passing the change data to the repository's updateProfile call and
 * returning that call's Either result unchanged, with no checks made here.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordData
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.utils.either.Either

class ChangePassword(
    private val userProfileRepository: UserProfileRepository,
) {
    suspend operator fun invoke(changePasswordData: ChangePasswordData): Either<Unit, ChangePasswordResult> =
        userProfileRepository.updateProfile(changePasswordData)
}
