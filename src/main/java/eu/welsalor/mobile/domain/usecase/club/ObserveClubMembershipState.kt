/*
 * Derives a two-valued club membership stream from the login flag and, while logged in, the
 * account stream, emitting ClubMember or NotClubMember according to the hasClubCard check.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.club.ClubMembershipState
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.hasClubCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ObserveClubMembershipState(
    private val userProfileRepository: UserProfileRepository,
    private val loginStore: SessionStore
) {

    fun observeMembershipState(): Flow<ClubMembershipState> =
        loginStore
            .observeLoggedIn()
            .flatMapLatest { loggedIn ->
                if (!loggedIn) {
                    flowOf(UserLoginState.LoggedOut)
                } else {
                    userProfileRepository.observeAccount()
                }
            }
            .map {
                // Account updates that keep the same card status map to the same state, and
                // distinctUntilChanged below drops those repeats.
                if (it.hasClubCard) {
                    ClubMembershipState.ClubMember
                } else {
                    ClubMembershipState.NotClubMember
                }
            }
            .distinctUntilChanged()
}
