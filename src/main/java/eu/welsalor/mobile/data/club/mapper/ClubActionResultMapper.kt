/*
 * Converts club contact and lookup outcomes between the network layer and the domain. HTTP
 * failures and successes both become an Either whose success side is Unit and whose failure side
 * is a MembershipLookupError, so callers handle one type whatever the status code. Contact data is
 * flattened into a string field map, with the phone country code read from market config and
 * stripped of its plus sign.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.contactFields
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.asFailure
import eu.welsalor.mobile.utils.either.asSuccess

internal class ClubActionResultMapper(
    private val marketConfigStore: MarketConfigStore,
    private val phoneCountryCodeMapper: PhoneCountryCodeMapper,
) {

    /**
     * 409 becomes DataMismatch and 404 becomes NotFound; any other error code, such as 500,
     * becomes ServerFailure.
     */
    fun toFailureResult(requestFailure: RequestFailure<Unit>): Either<Unit, MembershipLookupError> =
        when (requestFailure.errorCode) {
            409 -> MembershipLookupError.DataMismatch.asFailure()
            404 -> MembershipLookupError.NotFound.asFailure()
            else -> MembershipLookupError.ServerFailure.asFailure()
        }

    fun toSuccessResult(requestSuccess: RequestSuccess<Unit>): Either<Unit, MembershipLookupError> =
        when (requestSuccess.successCode) {
            200 -> Unit.asSuccess()
            // A 204 is still reported as a failure, FoundNotBound, so only 200 counts as success;
            // other success codes such as 201 become ServerFailure.
            204 -> MembershipLookupError.FoundNotBound.asFailure()
            else -> MembershipLookupError.ServerFailure.asFailure()
        }

    fun toFieldMap(data: ContactRequest): Map<String, String> =
        when (data) {
            // AuthV1 carries no contact data, so it yields no fields.
            ContactRequest.AuthV1 -> emptyMap()
            is ContactRequest.ContactV2 ->
                contactFields(
                    data.email,
                    data.phoneNumber.number,
                    marketConfigStore.requireConfig().phonePrefix.let { phoneCountryCode ->
                        phoneCountryCodeMapper.stripPlusPrefix(phoneCountryCode)
                    },
                )
        }
}
