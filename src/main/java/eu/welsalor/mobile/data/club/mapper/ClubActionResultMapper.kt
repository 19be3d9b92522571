package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.contactFields
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.fail
import eu.welsalor.mobile.utils.either.success

internal class ClubActionResultMapper(
    private val marketConfigStore: MarketConfigStore,
    private val phoneCountryCodeMapper: PhoneCountryCodeMapper,
) {

    fun toFailureResult(requestFailure: RequestFailure<Unit>): Either<Unit, MembershipLookupError> =
        when (requestFailure.errorCode) {
            409 -> MembershipLookupError.DataMismatch.fail()
            404 -> MembershipLookupError.NotFound.fail()
            else -> MembershipLookupError.ServerFailure.fail()
        }

    fun toSuccessResult(requestSuccess: RequestSuccess<Unit>): Either<Unit, MembershipLookupError> =
        when (requestSuccess.successCode) {
            200 -> Unit.success()
            204 -> MembershipLookupError.FoundNotBound.fail()
            else -> MembershipLookupError.ServerFailure.fail()
        }

    fun toFieldMap(data: ContactRequest): Map<String, String> =
        when (data) {
            // AuthV1 sends no contact fields at all.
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
