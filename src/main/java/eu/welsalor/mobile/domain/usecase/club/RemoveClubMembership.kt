/*
 * remove delegates to the repository's refreshMembership and returns that Result with no further
 * steps.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.utils.result.Result

class RemoveClubMembership(
    private val clubMemberRepository: ClubCardRepository
) {

    suspend fun remove(): Result<Unit> {
        return clubMemberRepository.refreshMembership()
    }
}
