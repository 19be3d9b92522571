/*
 * Hosts the bottom-tab screen. On view creation it attaches two navigators and hooks tab taps and
 * back presses to MainViewModel. It then starts coroutines that push view-model flows into the
 * bottom navigation view. Most of that collection runs in the view lifecycle scope and pauses
 * below STARTED, so updates reach only a live view. Tab navigator state goes into the fragment's
 * saved bundle. Both navigators are detached before the view is destroyed. The permission prompt
 * and the onboarding hint request run one after the other in a single coroutine.
 */
package eu.welsalor.mobile.screens.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.BottomNavigationBinding
import eu.welsalor.mobile.domain.usecase.deeplinks.GetStoredDeepLink
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.SelectedTabListener
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintData
import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator
import eu.welsalor.mobile.navigation.navigators.internal.MainTabSwitcherNavigator
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The main screen: the bottom tabs Home, Categories, Favorites, Cart and Profile, each a
 * container fragment that the tab navigators fill. After it shows, it asks for the notification
 * permission and then for the onboarding hint; an incoming link is opened from here.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var mainTabSwitcherNavigator: MainTabSwitcherNavigator

    @Inject
    lateinit var getStoredDeepLink: GetStoredDeepLink

    private val viewModel: MainViewModel by viewModels()

    private val binding by lifecycleViewBinding(MainFragmentBinder)

    internal fun binding(): BottomNavigationBinding = binding

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState goes to the tab switcher. It pairs with the bundle that saveState
        // produces in onSaveInstanceState.
        mainTabSwitcherNavigator.attach(childFragmentManager, savedInstanceState)
        mainNavigator.attach(this)
        setUpBottomTabs()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view adds a fresh one. Every back press goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onBackPressed()
        })
        collect()
        // A stored link goes to the view model after the collectors have been launched. A null
        // from getStoredUri opens nothing.
        getStoredDeepLink.getStoredUri()?.let(viewModel::onUri)
    }

    private fun setUpBottomTabs() = with(binding.bottomNavigation) {
        setSelectionListener(object : SelectedTabListener {
            override fun onTabSelected(selectedTab: MainTab) = viewModel.onTabSelected(selectedTab)
        })
        setReselectListener(object : SelectedTabListener {
            override fun onTabSelected(selectedTab: MainTab) = viewModel.onCurrentTabSelected(selectedTab)
        })
    }

    /**
     * Each block needs its own coroutine, because repeatOnLifecycle suspends until the view
     * lifecycle is destroyed and would block any code after it.
     */
    private fun collect() = with(viewLifecycleOwner.lifecycleScope) {
        val started = Lifecycle.State.STARTED
        launch { BottomTabsViewStartedCollector(this@MainFragment, started, viewModel.mainTabState, this@MainFragment) }
        launch { FavoritesCountViewStartedCollector(this@MainFragment, started, viewModel.favoritesCount, this@MainFragment).collect() }
        launch { BackgroundStateViewStartedCollector(this@MainFragment, started, viewModel.profileTabIndicatorVisibilityFlow, this@MainFragment) }
        launch {
            OnboardingHintViewStartedCollector(this@MainFragment, started, viewModel.showOnboardingHintViewFlow, this@MainFragment)
        }
        launch {
            viewLifecycleOwner.repeatOnLifecycle(started) {
                viewModel.cartItemsCount.collect(::updateCartCount)
            }
        }
        launch {
            viewLifecycleOwner.repeatOnLifecycle(started) {
                // Each favourites-added event replays the heart animation, with
                // onFavoritesHeartAnimationDone passed as its callback.
                viewModel.favoritesAddedEvents.collect {
                    binding.bottomNavigation.playAnimation(viewModel::onFavoritesHeartAnimationDone)
                }
            }
        }
        launch {
            viewLifecycleOwner.repeatOnLifecycle(started) {
                viewModel.resetPasswordCompletedEvents.collect {
                    Snackbar.make(binding.root, R.string.main_password_changed, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // This block has no repeatOnLifecycle, so it runs once per created view.
        // RequestOnboardingHint starts only after askForNotificationPermission returns, which may
        // mean waiting for the dialog.
        launch {
            AskForNotificationPermission(this@MainFragment)
            RequestOnboardingHint(this@MainFragment)
        }
    }

    /**
     * Asks for the notification permission once: the view model's answer reads the should-request
     * flag, true until the user has chosen in this dialog.
     */
    internal suspend fun askForNotificationPermission() {
        if (viewModel.shouldRequestNotificationPermission()) {
            // Suspends until the dialog reports back. requestNotificationPermission runs only
            // after that.
            NotificationPermissionDialogFragment.newInstance().showIn(childFragmentManager).awaitPermission()
            viewModel.requestNotificationPermission()
        }
    }

    /**
     * Both of these only ask the view model. The overload that takes OnboardingHintData is the one
     * that shows the hint.
     */
    internal fun requestOnboardingHint() = showOnboardingHint()

    internal fun showOnboardingHint() = viewModel.onOnboardingHintRequested()

    internal fun showOnboardingHint(data: OnboardingHintData) = with(binding.onboardingHint) {
        // The listener gets the bottom navigation, the hint view and this fragment. When the hint
        // hides, onOnboardingHintDismissed tells the view model.
        viewTreeObserver.addOnGlobalLayoutListener(OnboardingHintLayoutListener(binding.bottomNavigation, this, this@MainFragment))
        show(data = data, duration = data.duration, onHintHidden = ::onOnboardingHintDismissed)
    }

    internal fun onOnboardingHintDismissed() = viewModel.onOnboardingHintDismissed()

    /**
     * Puts the hint above the bottom tabs, ending at the Profile button's centre.
     */
    internal fun hintLayoutParams(): ViewGroup.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.START
            bottomMargin = binding.bottomNavigation.height
            // Example: a Profile centre at 900 px and a hint 300 px wide give marginStart 600. A
            // hint wider than 900 px would go negative, so it is clamped to 0 and starts at the
            // left edge.
            marginStart = (binding.bottomNavigation.profileButtonCenterCoordinates - binding.onboardingHint.width).toInt().coerceAtLeast(0)
        }

    internal fun updateFavoritesCount(count: Int) = with(binding.bottomNavigation) {
        setFavoritesCounter(count)
        // A count of 0, or a negative one, hides the badge but still sets the counter value.
        setFavoritesCounterVisibility(count > 0)
    }

    private fun updateCartCount(count: Int) = with(binding.bottomNavigation) {
        setCartCounterValue(count)
        setCartCounterVisibility(count > 0)
    }

    internal fun updateProfileTabIndicator(count: Int) = binding.bottomNavigation.setProfileIndicatorVisibility(count > 0)

    /**
     * Visible sets the colour and then shows the indicator. Hidden only hides it and keeps the
     * last colour.
     */
    internal fun handleBackgroundState(state: BackgroundState) = with(binding.bottomNavigation) {
        when (state) {
            is BackgroundState.Visible -> {
                setProfileIndicatorColor(state.backgroundColorInt)
                setProfileIndicatorVisibility(true)
            }
            BackgroundState.Hidden -> setProfileIndicatorVisibility(false)
        }
    }

    /**
     * The idle state is accepted and ignored.
     */
    internal fun handleExternalState(state: MainState.Idle) = Unit

    /**
     * Back on a tab's first screen (MainNavigator found nothing to pop) leaves the app.
     */
    internal fun navigateBack() = requireActivity().finish()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when there is no view, as after onDestroyView has detached the navigators.
        if (view != null) outState.putAll(mainTabSwitcherNavigator.saveState())
    }

    override fun onDestroyView() {
        // Mirrors the attach calls in onViewCreated and runs before the superclass tears the view
        // down.
        mainNavigator.detach()
        mainTabSwitcherNavigator.detach()
        super.onDestroyView()
    }

    companion object {
        val TAG: String = MainFragment::class.java.name
        /**
         * tag and className are both aliases of TAG, the class's full name.
         */
        val tag: String get() = TAG
        val className: String get() = TAG

        fun newInstance() = MainFragment()
    }
}
