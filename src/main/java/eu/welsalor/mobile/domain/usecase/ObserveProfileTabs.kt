/*
 * Turns each emission of the user's club state into the list of profile tabs to show, so the tabs
 * follow every change in login, club availability or profile. Each list is picked by the first
 * matching branch in resolveTabs and comes from ProfileTabLists.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.hasNoClubCard
import eu.welsalor.mobile.domain.usecase.club.ObserveUserClubState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveProfileTabs(
    private val observeUserClubState: ObserveUserClubState,
) {
    fun observeTabs(): Flow<List<ClubAndProfileTab>> =
        observeUserClubState.observeUserClubState().map { state ->
            resolveTabs(
                isUserLoggedIn = state.isUserLoggedIn,
                clubAvailability = state.clubAvailability,
                userProfile = state.userProfile,
            )
        }

    /**
     * Branch order matters: login is checked before club availability, and the club card check is
     * reached only by a logged-in user with club available. For example, a logged-in card holder
     * on AvailableV1 gets clubSignedOutTabs, while the same user on any other available variant
     * gets clubMemberTabs.
     */
    private fun resolveTabs(
        isUserLoggedIn: Boolean,
        clubAvailability: CartAvailability,
        userProfile: UserLoginState,
    ): List<ClubAndProfileTab> =
        when {
            !isUserLoggedIn && clubAvailability is CartAvailability.Unavailable -> {
                ProfileTabLists.guestTabs()
            }

            !isUserLoggedIn -> {
                ProfileTabLists.signedOutTabs()
            }

            clubAvailability == CartAvailability.Unavailable -> {
                ProfileTabLists.profileDataTabs()
            }

            userProfile.hasNoClubCard -> {
                ProfileTabLists.joinClubTabs()
            }

            clubAvailability == CartAvailability.Available.AvailableV1 -> {
                ProfileTabLists.clubSignedOutTabs()
            }

            else -> {
                ProfileTabLists.clubMemberTabs()
            }
        }
}
