/*
 * Shows the club invitation screen as a Compose route hosted in a Fragment, and turns each
 * navigation request from the route into a call on an injected navigation use case. newInstance
 * only stores the join-instantly flag in the fragment arguments for ClubInvitationArgs to read
 * back.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport
import eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
class ClubInvitationFragment : HiltClubInvitationFragment() {

    /**
     * Hilt fills these fields when the fragment attaches, so they are all set before onCreateView
     * builds the UI.
     */
    @Inject
    lateinit var openGuestClubBenefitsScreen: NavigateToClubBenefits

    @Inject
    lateinit var openErrorScreen: ShowError

    @Inject
    lateinit var openRegistrationFlow: OpenRegistrationFlow

    @Inject
    lateinit var openCustomerSupportScreen: NavigateToCustomerSupport

    @Inject
    lateinit var openCreateClubCardScreen: OpenCreateClubCardScreen

    companion object {
        private val TAG = ClubInvitationFragment::class.java.name

        /**
         * The flag is stored under the same key that ClubInvitationArgs reads, so both sides must
         * keep using that one constant.
         */
        fun newInstance(shouldJoinClubInstantly: Boolean): ClubInvitationFragment = ClubInvitationFragment().withArguments(
            ClubInvitationArgs.ARG_SHOULD_JOIN_CLUB_INSTANTLY to shouldJoinClubInstantly
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // The route receives only plain lambdas and never sees the use cases; each callback
            // delegates to exactly one injected field and runs only when the route invokes it.
            ClubInvitationRoute(
                onNavigateToJoinClub = { openRegistrationFlow() },
                onNavigateToError = { openErrorScreen.showGenericError() },
                onNavigateToCustomerSupport = { openCustomerSupportScreen.navigateToCustomerSupport() },
                onNavigateToCreateClubCard = { openCreateClubCardScreen() },
                onNavigateToMoreAboutClub = { openGuestClubBenefitsScreen.navigateToClubBenefits() },
            )
        }
    }
}
