/*
 * Links an existing club card either with an auth code, the signed-in account's email and a phone
 * number, or with the empty AuthV1 request. Both paths go through bind, which calls the card
 * repository and, only when linking succeeds, deletes the stored profile and then records a
 * tracking event. Failures from the repository come back to the caller untouched.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.model.club.ClubAuthRequest
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.tracking.TrackAddExistingClubCard
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.first

class BindExistingClubMember(
    private val clubMemberRepository: ClubCardRepository,
    private val userProfileRepository: UserProfileRepository,
    private val trackAddExistingClubCard: TrackAddExistingClubCard,
) {
    suspend operator fun invoke(
        authCode: String,
        phoneNumber: PhoneNumber,
    ): Either<Unit, ClubAuthError> {
        val account = userProfileRepository
            .observeAccount()
            .first()
        // A logged-out account has no email to send, so it is reported as a server failure and the
        // repository is never called.
        if (account.isLoggedOut) {
            return Either.Failure(ClubAuthError.ServerFailure)
        }
        // The cast assumes that any state passing the logged-out check is LoggedIn.
        val email = (account as UserLoginState.LoggedIn).email

        val request = ClubAuthRequest.AuthV2(
            authCode = authCode,
            email = email,
            phoneNumber = phoneNumber,
        )
        return bind(request)
    }

    suspend fun bindEmpty(): Either<Unit, ClubAuthError> = bind(ClubAuthRequest.AuthV1)

    private suspend fun bind(data: ClubAuthRequest): Either<Unit, ClubAuthError> {
        val result = clubMemberRepository.linkCard(data = data)
        // Returning early keeps the profile and the tracking untouched when linking fails.
        if (result !is Either.Success) return result
        // Runs only after a successful link, with the profile deleted before the tracking event
        // fires.
        userProfileRepository.deleteProfile()
        trackAddExistingClubCard.trackAddExistingClubCard()
        return result
    }
}
