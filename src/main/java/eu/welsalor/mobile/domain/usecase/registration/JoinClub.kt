/*
 * Links the logged-in account to a club. It first tries to register a club card from the given
 * data, and tracks that as an existing card if it succeeds. If registration fails in a way the
 * mapper does not translate, it updates the profile as a new club member instead, deletes the
 * profile through the user repository and tracks the join. A logged-out account or a failed
 * profile update yields PhoneServerFailure, and registration failures the mapper does translate
 * are returned unchanged.
 */
package eu.welsalor.mobile.domain.usecase.registration

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.registration.JoinClubData
import eu.welsalor.mobile.domain.model.registration.PhoneLookupResult
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationMapper
import eu.welsalor.mobile.tracking.TrackAddExistingClubCard
import eu.welsalor.mobile.tracking.TrackJoinClub
import eu.welsalor.mobile.utils.either.Either

import kotlinx.coroutines.flow.first

class JoinClub(
    private val userProfileRepository: UserProfileRepository,
    private val clubMemberRepository: ClubCardRepository,
    private val joinClubMapper: RegistrationMapper,
    private val trackAddExistingClubCard: TrackAddExistingClubCard,
    private val trackJoinClub: TrackJoinClub,
) {
    suspend operator fun invoke(data: JoinClubData): Either<Unit, PhoneLookupResult> {

        val account = userProfileRepository.observeAccount()
            .first()

        if (account.isLoggedOut) {
            return Either.Failure(PhoneLookupResult.PhoneServerFailure)
        }

        // The cast holds because logged-out accounts have already returned above.
        val clubInfo = joinClubMapper.mapToClubInfo(data, account as UserLoginState.LoggedIn)

        val clubCardResult = clubMemberRepository.registerCard(clubInfo)

        if (clubCardResult is Either.Success) {
            trackAddExistingClubCard.trackAddExistingClubCard()
            return Either.Success(Unit)
        }

        val mappedError = if (clubCardResult is Either.Failure) {
            // A null result means the failure has no specific mapping, which sends the flow into
            // the join path below.
            joinClubMapper.mapSearchFailure(clubCardResult.value, data)
        } else {
            null
        }

        // No mapped failure - continue with join club process
        if (mappedError == null) {

            val newClubInfo = joinClubMapper.mapToClubRequest(data, account)

            val clubUpdateResult = clubMemberRepository.updateProfile(newClubInfo)

            // Any exception from the update ends the flow before the profile is deleted or the
            // join is tracked.
            if (clubUpdateResult.exceptionOrNull() != null) {
                return Either.Failure(PhoneLookupResult.PhoneServerFailure)
            }

            userProfileRepository.deleteProfile()

            trackJoinClub.trackJoinClub()
            return Either.Success(Unit)
        }

        return Either.Failure(mappedError)
    }
}
