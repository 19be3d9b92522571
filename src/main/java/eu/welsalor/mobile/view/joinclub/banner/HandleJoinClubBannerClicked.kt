/*
 * Handles a tap on the join-club banner. A logged-out user is sent to the profile tab, and the
 * banner state is left as it was. A logged-in user sees the banner switch to Loading while the
 * club card is bound. Each bind result then either hides the banner for good or returns it to
 * Visible. Some results also show an error or open another screen.
 */
package eu.welsalor.mobile.view.joinclub.banner

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCard
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCardResult
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCardResult.ClubCardBound
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCardResult.ServerFailure
import eu.welsalor.mobile.domain.usecase.userprofile.BindingDisabled
import eu.welsalor.mobile.domain.usecase.userprofile.CardBlockedOutcome
import eu.welsalor.mobile.domain.usecase.userprofile.CardLinkRequired
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport
import eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen
import eu.welsalor.mobile.navigation.domain.usecase.SelectProfileTabUseCase
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerState.Gone
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerState.Loading
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerState.Visible
import javax.inject.Inject

class HandleJoinClubBannerClicked @Inject constructor(
    private val joinClubBannerStateProvider: JoinClubBannerStateProvider,
    private val openErrorScreen: ShowError,
    private val bindClubCard: BindClubCard,
    private val openProfileTab: SelectProfileTabUseCase,
    private val loginStore: SessionStore,
    private val openCustomerSupportScreen: NavigateToCustomerSupport,
    private val openCreateClubCardScreen: OpenCreateClubCardScreen,
) {
    suspend operator fun invoke() {
        val isLoggedIn = loginStore.isLoggedIn()

        // The logged-out check must come first, so Loading is never shown to a user who cannot
        // bind a card.
        if (!isLoggedIn) {
            openProfileTab.selectProfileTab()
            return
        } else {
            joinClubBannerStateProvider.emitState(Loading)
        }

        val result = bindClubCard()
        handleAddToClubResult(result)
    }

    private suspend fun handleAddToClubResult(result: BindClubCardResult) {
        when (result) {
            // Binding being disabled and a server failure are handled the same way: the banner is
            // restored so the user can retry, and a generic error is shown.
            BindingDisabled -> {
                joinClubBannerStateProvider.emitState(Visible)
                openErrorScreen.showGenericError()
            }

            ClubCardBound -> {
                joinClubBannerStateProvider.emitState(Gone)
            }

            // Customer support is opened before the banner is restored to Visible.
            CardLinkRequired -> {
                openCustomerSupportScreen.navigateToCustomerSupport()
                joinClubBannerStateProvider.emitState(Visible)
            }

            // The create-card screen's NavigationResult decides the outcome: only
            // CreateClubCardCompleted hides the banner. Any other result, such as the user backing
            // out, restores it to Visible.
            CardBlockedOutcome -> {
                val navigationResult = openCreateClubCardScreen()
                if (navigationResult is NavigationResult.CreateClubCardCompleted) {
                    joinClubBannerStateProvider.emitState(Gone)
                } else {
                    joinClubBannerStateProvider.emitState(Visible)
                }
            }

            ServerFailure -> {
                joinClubBannerStateProvider.emitState(Visible)
                openErrorScreen.showGenericError()
            }
        }
    }
}
