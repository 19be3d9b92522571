/*
 * Builds the join-club request from a phone number and consents, and maps phone lookup outcomes to
 * join-club statuses.
 */
package eu.welsalor.mobile.features.registration.joinclub

import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.consents.checkableConsentIds
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.registration.JoinClubData
import eu.welsalor.mobile.domain.model.registration.PhoneLookupResult

internal class RegistrationMapper {
    fun toRegistrationRequest(phoneNumber: PhoneNumber, consents: Consents) = JoinClubData(
        phoneNumber = phoneNumber,
        consentIds = consents.checkableConsentIds(),
    )

    /**
     * The when is used as an expression, so each PhoneLookupResult case needs a branch here.
     */
    fun toJoinClubResult(failure: PhoneLookupResult): JoinClubStatus = when (failure) {
        is PhoneLookupResult.PhoneFoundNotBound -> JoinClubStatus.FoundNotBound(phoneNumber = failure.phoneNumber)
        PhoneLookupResult.PhoneDataMismatch -> JoinClubStatus.DataMismatch
        PhoneLookupResult.PhoneServerFailure -> JoinClubStatus.ServerFailure
    }
}
