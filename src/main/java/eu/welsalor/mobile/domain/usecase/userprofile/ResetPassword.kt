/*
 * Submits a password reset by passing the reset data to the repository's updateAccountData call,
 * returning the same ChangePasswordResult-based Either as a password change.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData
import eu.welsalor.mobile.utils.either.Either

class ResetPassword(
    private val userProfileRepository: UserProfileRepository,
) {
    suspend operator fun invoke(resetPasswordData: ResetPasswordData): Either<Unit, ChangePasswordResult> =
        userProfileRepository.updateAccountData(resetPasswordData)
}
