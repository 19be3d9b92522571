/*
 * Saves a company account's address by handing the account straight to the profile repository's
 * company update and returning its Either result unchanged, with no checks of its own.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.utils.either.Either

class ChangeCompanyAddress(
    private val userProfileRepository: UserProfileRepository,
) {
    suspend operator fun invoke(account: CompanyAccount): Either<Unit, ProfileUpdateResult> =
        userProfileRepository.updateCompanyAccount(account)
}
