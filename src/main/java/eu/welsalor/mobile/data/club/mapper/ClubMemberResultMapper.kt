/*
 * Maps the club member binding call both ways. ClubAuthRequest is turned into a
 * ClubMemberBindingRequest, and its result comes back as an Either of LoginState or ClubAuthError.
 * The success path delegates to ClubMemberMapper, which may throw while parsing.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.ClubMemberBindingRequest
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.model.club.ClubAuthRequest
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.asSuccess

internal class ClubMemberResultMapper(
    private val marketConfigStore: MarketConfigStore,
    private val phoneCountryCodeMapper: PhoneCountryCodeMapper,
    private val clubMemberMapper: ClubMemberMapper,
) {

    fun toFailureResult(requestFailure: RequestFailure<Unit>): Either<LoginState, ClubAuthError> {
        // A 400 means the auth code was rejected; every other failure code is treated as
        // ServerFailure.
        if (requestFailure.errorCode == 400) {
            return Either.Failure(ClubAuthError.InvalidAuthCode)
        }
        return Either.Failure(ClubAuthError.ServerFailure)
    }

    fun toSuccessResult(requestSuccess: RequestSuccess<ProfileClubDataResponse>): Either<LoginState, ClubAuthError> {
        // The parse can throw, for example ApiParseException when the points value is null, and
        // runCatching catches any such throwable.
        return runCatching {
            clubMemberMapper.toClubMember(requestSuccess.body)
        }.recover {
            // Because recover is inline, this return leaves toSuccessResult with a failure, so the
            // getOrThrow below never sees an exception.
            return Either.Failure(ClubAuthError.ServerFailure)
        }
        .getOrThrow()
        .asSuccess()
    }

    fun toBindingRequest(data: ClubAuthRequest): ClubMemberBindingRequest = when (data) {
        // AuthV1 sends a request with all four fields null.
        ClubAuthRequest.AuthV1 -> ClubMemberBindingRequest(null, null, null, null)
        is ClubAuthRequest.AuthV2 -> ClubMemberBindingRequest(
            authCode = data.authCode,
            email = data.email,
            phoneNumber = data.phoneNumber.number,
            phoneCountryCode = marketConfigStore.requireConfig().phonePrefix.let(phoneCountryCodeMapper::stripPlusPrefix),
        )
    }
}
