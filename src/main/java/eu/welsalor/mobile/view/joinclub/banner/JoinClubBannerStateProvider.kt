/*
 * Works out the join-club banner state from cart availability and the user profile, and lets
 * callers push a state directly. observeState combines the two upstream flows into Visible or Gone
 * through determineJoinCubBannerState. It then merges in stateFlow, so pushed states and
 * recomputed ones reach the same collector in the order they are emitted.
 */
package eu.welsalor.mobile.view.joinclub.banner

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.hasNoClubCard
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge

class JoinClubBannerStateProvider(

    private val config: CartFeatureSet,
    private val getUserProfileFlow: ObserveUserProfileDetails,
) {

    // Manually emitted states, replaying the last one to new collectors
    private val stateFlow = MutableSharedFlow<JoinClubBannerState>(replay = 1)

    private fun determineJoinCubBannerState(
        clubAvailability: CartAvailability,
        userProfile: UserLoginState,
    ): JoinClubBannerState {
        // Visible needs both conditions. For example, if the club is available but the user
        // already has a card, the result is Gone.
        val isClubAvailable = clubAvailability.isAvailable()
        val userHasNoClubCard = userProfile.hasNoClubCard
        return if (
            isClubAvailable &&
            userHasNoClubCard
        ) {
            JoinClubBannerState.Visible
        } else {
            JoinClubBannerState.Gone
        }
    }

    fun observeState(): Flow<JoinClubBannerState> {
        val coreFlow = combine(
            config.observeAvailability(),
            getUserProfileFlow.observe(),
            ::determineJoinCubBannerState,
        )
        // stateFlow is shared across calls, so the last state pushed through emitState is replayed
        // to every new observer as well.
        return merge(coreFlow, stateFlow)
    }

    fun emitState(state: JoinClubBannerState) {
        // tryEmit does not suspend, and its Boolean result is not checked here.
        stateFlow.tryEmit(state)
    }
}
