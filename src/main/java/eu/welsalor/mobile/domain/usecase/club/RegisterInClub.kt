/*
 * Submits club registration consent through the repository's updateProfile and, only if that
 * succeeds, calls deleteProfile and then records the join-club tracking event.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.tracking.TrackJoinClub
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onSuccess

class RegisterInClub(
    private val clubMemberRepository: ClubCardRepository,
    private val userProfileRepository: UserProfileRepository,
    private val trackJoinClub: TrackJoinClub
) {

    /**
     * On failure, neither the profile deletion nor the tracking runs, and on success the deletion
     * happens before tracking.
     */
    suspend fun register(data: ConsentSubmission): Result<Unit> =
        clubMemberRepository.updateProfile(data).onSuccess {
            userProfileRepository.deleteProfile()
            trackJoinClub.trackJoinClub()
        }
}
