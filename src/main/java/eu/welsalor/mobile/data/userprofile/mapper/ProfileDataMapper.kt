/*
 * Builds the logged-in user state from a profile response and wraps the whole conversion in a
 * Result, so a missing required field gives a failure instead of a crash.
 */
package eu.welsalor.mobile.data.userprofile.mapper

import eu.welsalor.mobile.api.enp.model.customers.ProfileDataResponse
import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.utils.repositories.mappers.PhoneNumberMapper
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.runCatching
import eu.welsalor.mobile.utils.result.getOrNull

class ProfileDataMapper(private val phoneNumberMapper: PhoneNumberMapper) {

    /**
     * The id, first name, last name and email are required. requireNotNull throws on any null, and
     * the outer runCatching turns that into a failed Result.
     */
    fun mapProfileData(response: ProfileDataResponse): Result<UserLoginState.LoggedIn> = runCatching {
        UserLoginState.LoggedIn(
            userId = UserId(
                value = requireNotNull(response.id).toString(),
            ),
            userName = UserName(
                firstName = requireNotNull(response.firstName),
                lastName = requireNotNull(response.lastName),
            ),
            email = requireNotNull(response.email),
            phoneNumber = runCatching {
                // If toPhoneNumber throws, the phone number becomes null instead of failing the
                // whole profile.
                phoneNumberMapper.toPhoneNumber(response.phoneNumber)
            }.getOrNull(),
            clubCard = response.clubCard?.let { ClubCard.createOrNull(it) },
        )
    }
}
