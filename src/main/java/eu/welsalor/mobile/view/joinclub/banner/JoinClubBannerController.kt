/*
 * Forwards to its two collaborators and adds no logic: observeState returns the provider's flow as
 * is, and onBannerClicked suspends until the click handler's invoke returns.
 */
package eu.welsalor.mobile.view.joinclub.banner

import kotlinx.coroutines.flow.Flow

class JoinClubBannerController(

    private val joinClubStateProvider: JoinClubBannerStateProvider,
    private val handleJoinClubBannerClicked: HandleJoinClubBannerClicked,
) {

    fun observeState(): Flow<JoinClubBannerState> {
        return joinClubStateProvider.observeState()
    }

    suspend fun onBannerClicked() {
        handleJoinClubBannerClicked.invoke()
    }
}
