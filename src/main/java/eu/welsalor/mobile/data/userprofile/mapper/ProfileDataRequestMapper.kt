/*
 * Builds the plain and V2 profile update request bodies from the domain profile details, taking
 * the website (and, for the plain body, the phone prefix) from the market config, and maps the
 * error response to a domain failure.
 */
package eu.welsalor.mobile.data.userprofile.mapper

import eu.welsalor.mobile.api.enp.model.customers.ProfileDataErrorResponse
import eu.welsalor.mobile.api.enp.model.customers.ProfileDataRequest
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.domain.model.userprofile.UserProfileFailure
import eu.welsalor.mobile.api.enp.model.v2.customers.ProfileDataRequest as V2ProfileDataRequest

class ProfileDataRequestMapper(
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * These are getters, so each access reads the market config again instead of caching it at
     * construction.
     */
    private val phonePrefix: String
        get() = marketConfigStore.requireConfig().phonePrefix

    private val website: Int
        get() = marketConfigStore.requireConfig().websiteId

    /**
     * A phone number is required here: if it is null, requireNotNull throws
     * IllegalArgumentException.
     */
    fun toProfileDataRequest(data: UserProfileDetails): ProfileDataRequest = ProfileDataRequest(
        firstName = data.userName.firstName,
        lastName = data.userName.lastName,
        email = data.contact.email,
        phoneNumber = requireNotNull(data.contact.phoneNumber).number,
        phonePrefix = phonePrefix,
        website = website,
    )

    /**
     * The V2 body sends no prefix, and an absent phone number becomes an empty string instead of
     * throwing.
     */
    fun toV2ProfileDataRequest(data: UserProfileDetails): V2ProfileDataRequest = V2ProfileDataRequest(
        firstName = data.userName.firstName,
        lastName = data.userName.lastName,
        email = data.contact.email,
        phoneNumber = data.contact.phoneNumber?.number ?: "",
        website = website,
    )

    fun toProfileDataError(response: ProfileDataErrorResponse?): UserProfileFailure = when {
        response == null ->
            UserProfileFailure.ServerFailure
        // An error body with neither field message leaves nothing to show per field, so it also
        // falls back to ServerFailure.
        response.phoneNumberErrorMessage == null && response.lastNameErrorMessage == null ->
            UserProfileFailure.ServerFailure
        else ->
            UserProfileFailure.CustomErrors(
                phoneNumberErrorMessage = response.phoneNumberErrorMessage,
                lastNameErrorMessage = response.lastNameErrorMessage,
            )
    }
}
