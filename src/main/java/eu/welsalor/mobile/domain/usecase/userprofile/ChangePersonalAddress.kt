/*
 * Saves a private person's address by handing the personal account straight to the profile
 * repository's personal update and returning its Either result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.utils.either.Either

class ChangePersonalAddress(
    private val userProfileRepository: UserProfileRepository,
) {
    suspend operator fun invoke(account: PersonalAccount): Either<Unit, ProfileUpdateResult> =
        userProfileRepository.updatePersonalAccount(account)
}
