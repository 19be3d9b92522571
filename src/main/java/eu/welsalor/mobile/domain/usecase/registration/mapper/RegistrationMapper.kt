/*
 * Builds club requests from join data and the logged-in profile, and converts membership lookup
 * errors into phone lookup results. The email always comes from the logged-in profile, and the
 * phone number always comes from the join data.
 */
package eu.welsalor.mobile.domain.usecase.registration.mapper

import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.model.registration.JoinClubData
import eu.welsalor.mobile.domain.model.registration.PhoneLookupResult
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState

class RegistrationMapper {

    fun mapSearchFailure(
        searchFailure: MembershipLookupError,
        data: JoinClubData,
    ) = when (searchFailure) {
        // NotFound maps to null rather than to a PhoneLookupResult, and only FoundNotBound takes
        // the phone number from the join data.
        MembershipLookupError.NotFound -> null
        MembershipLookupError.FoundNotBound -> PhoneLookupResult.PhoneFoundNotBound(data.phoneNumber)
        MembershipLookupError.DataMismatch -> PhoneLookupResult.PhoneDataMismatch
        MembershipLookupError.ServerFailure -> PhoneLookupResult.PhoneServerFailure
    }

    /**
     * Unlike mapToClubInfo, this request also carries the consent ids from the join data.
     */
    fun mapToClubRequest(
        data: JoinClubData,
        userProfile: UserLoginState.LoggedIn,
    ) = ConsentSubmission.ConsentV2(
        consentIds = data.consentIds,
        email = userProfile.email,
        phoneNumber = data.phoneNumber,
    )

    fun mapToClubInfo(
        data: JoinClubData,
        userProfile: UserLoginState.LoggedIn,
    ) = ContactRequest.ContactV2(
        email = userProfile.email,
        phoneNumber = data.phoneNumber,
    )
}
