/*
 * Saves edited contact details by handing them to the repository's updateContact call and
 * returning its Either of Unit or UserProfileFailure unchanged.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.domain.model.userprofile.UserProfileFailure
import eu.welsalor.mobile.utils.either.Either

class UpdateUserProfile(
    private val userProfileRepository: UserProfileRepository,
) {
    suspend operator fun invoke(userProfileDetails: UserProfileDetails): Either<Unit, UserProfileFailure> =
        userProfileRepository.updateContact(userProfileDetails)
}
