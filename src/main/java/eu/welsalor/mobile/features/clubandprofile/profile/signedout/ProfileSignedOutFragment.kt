/*
 * Shows the signed-out profile screen as a Compose view and wires its three buttons to navigation:
 * sign in opens the login screen, sign up starts registration, and the club link opens the guest
 * benefits screen. Hilt injects the navigation helpers into lateinit fields, so they are only
 * ready after injection, which happens before onCreateView runs.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileSignedOutFragment : Hilt_ProfileSignedOutFragment() {

    @Inject
    lateinit var openRegistrationFlow: OpenRegistrationFlow

    @Inject
    lateinit var openLoginUserScreen: OpenLoginUserScreenForResult

    @Inject
    lateinit var openGuestClubBenefitsScreen: NavigateToClubBenefits

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            ProfileSignedOutRoute(
                onSignInClick = {
                    lifecycleScope.launch {
                        openLoginUserScreen.openLoginUserScreenForResult()
                    }
                },
                onSignUpClick = {
                    lifecycleScope.launch {
                        openRegistrationFlow()
                    }
                },
                onMoreAboutClubClick = {
                    openGuestClubBenefitsScreen.navigateToClubBenefits()
                },
            )
        }
    }

    companion object {
        private val className = ProfileSignedOutFragment::class.java.name

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = ProfileSignedOutFragment()
    }
}
