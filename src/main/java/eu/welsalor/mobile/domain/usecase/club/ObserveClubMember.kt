/*
 * Exposes the card repository's flow of club login state through observe, a plain method rather
 * than invoke, with no transformation.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.model.club.LoginState
import kotlinx.coroutines.flow.Flow

class ObserveClubMember(
    private val clubMemberRepository: ClubCardRepository,
) {
    fun observe(): Flow<LoginState> {
        return clubMemberRepository.observeClubCard()
    }
}
