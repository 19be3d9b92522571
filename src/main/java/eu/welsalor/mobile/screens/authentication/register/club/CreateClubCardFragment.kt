/*
 * Hosts the club-card creation screen and links it to the club-card register navigator and the
 * view model. The fragment attaches itself to the navigator in onAttach and detaches in onDetach,
 * so the navigator holds it only while it is attached. A back press and the first creation are
 * both forwarded to the view model. When a navigation completes, onNavigated cancels the current
 * screen through the injected CancelNavigation.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.navigation.common.NavigationCallback
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.navigators.internal.ClubCardRegisterNavigator
import javax.inject.Inject

@AndroidEntryPoint
class CreateClubCardFragment : Hilt_CreateClubCardFragment(LayoutResources.createClubCardFragment), NavigationCallback {
    private val viewModel: CreateClubCardViewModel by viewModels()

    @Inject
    internal lateinit var createClubCardNavigator: ClubCardRegisterNavigator

    @Inject
    lateinit var closeCurrentScreen: CancelNavigation

    private fun registerBackHandler() {
        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started, and removes it once the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                viewModel.onBackClick()
            }
    }

    override fun onNavigated() = closeCurrentScreen.cancelNavigation()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here, before any view-model action in onCreate, lets navigation results
        // already reach this fragment.
        createClubCardNavigator.attach(this)
        registerBackHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on the first onCreate only, not on recreation after a configuration change,
        // because savedInstanceState is checked.
        if (savedInstanceState == null) viewModel.onOpenBirthDateClick()
    }

    override fun onDetach() {
        // Detaching before super.onDetach keeps the navigator from calling a fragment that is
        // leaving its activity.
        createClubCardNavigator.detach()

        super.onDetach()
    }

    companion object {
        fun create() = CreateClubCardFragment()
        /**
         * The tag is the class's fully qualified name.
         */
        fun getTag(): String = CreateClubCardFragment::class.java.name
    }
}
