/*
 * Sends contact details to the repository's registerCard and returns an Either whose error side is
 * a MembershipLookupError.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.tracking.TrackAddExistingClubCard
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.onSuccess

class SearchClubMember(
    private val clubMemberRepository: ClubCardRepository,
    private val userProfileRepository: UserProfileRepository,
    private val trackAddExistingClubCard: TrackAddExistingClubCard
) {

    /**
     * deleteProfile and the add-existing-card tracking run only on success, in that order, and a
     * MembershipLookupError skips both.
     */
    suspend fun search(data: ContactRequest): Either<Unit, MembershipLookupError> =
        clubMemberRepository.registerCard(data).onSuccess {
            userProfileRepository.deleteProfile()
            trackAddExistingClubCard.trackAddExistingClubCard()
        }
}
