/*
 * Routes main-screen navigation requests to the five bottom-tab navigators or to the external
 * navigator. Callers pass requests to navigate, which records the request code and pushes the
 * request into a small shared flow. The flow is collected while the fragment's view is alive, and
 * each request runs only once the fragment is resumed. Deep links become a tab switch plus a
 * destination inside that tab, and some are gated by login state or a cart feature flag. The
 * selected tab in mainTabState and the latest request code are the shared state that every handler
 * reads.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabState
import eu.welsalor.mobile.navigation.common.NavigationResultDispatcher
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest.Main
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest.Main.Tab
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator
import eu.welsalor.mobile.navigation.navigators.tab.CartTabNavigator
import eu.welsalor.mobile.navigation.navigators.tab.CategoriesTabNavigator
import eu.welsalor.mobile.navigation.navigators.tab.FavoritesTabNavigator
import eu.welsalor.mobile.navigation.navigators.tab.HomeTabNavigator
import eu.welsalor.mobile.navigation.navigators.tab.ProfileTabNavigator
import eu.welsalor.mobile.navigation.navigators.tab.TabNavigator
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.screens.tab.ContainerTabFragment
import eu.welsalor.mobile.tracking.BarcodeScanTracker
import eu.welsalor.mobile.tracking.EntryPoint
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackBarcodeContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Owns no back stacks itself; it picks a tab through mainTabSwitcherNavigator and hands the
 * request to that tab's navigator, keeping mainTabState's checked item in step afterwards.
 */
internal class MainNavigator(
    private val mainTabSwitcherNavigator: MainTabSwitcherNavigator,
    private val homeTabNavigator: HomeTabNavigator,
    private val categoriesTabNavigator: CategoriesTabNavigator,
    private val favoritesTabNavigator: FavoritesTabNavigator,
    private val cartTabNavigator: CartTabNavigator,
    private val profileTabNavigator: ProfileTabNavigator,
    private val externalNavigator: ExternalNavigator,
    private val mainTabState: MainTabState,
    private val requestCameraPermission: RequestOptionalCameraPermission,
    private val loginStore: SessionStore,
    private val config: CartFeatureSet,
    private val setBarcodeContext: TrackBarcodeContext,
    private val trackBarcodeScannerOpened: BarcodeScanTracker
) : FragmentNavigator<MainFragment>() {

    /**
     * Overwritten by every navigate call, so a handler reads the code of the most recent call
     * rather than one tied to the request it is handling; starts at 0 until the first call.
     */
    private var lastRequestCode: Int = 0

    /**
     * Keyed by each navigator's own tab property; if two navigators reported the same tab,
     * associateBy would keep only the last. Used by navigateBack and the container lifecycle
     * callbacks.
     */
    private val tabNavigators: Map<MainTab, TabNavigator> = setOf(
        homeTabNavigator,
        categoriesTabNavigator,
        favoritesTabNavigator,
        cartTabNavigator,
        profileTabNavigator
    ).associateBy { it.tab }

    /**
     * Replay 1 plus one extra slot with DROP_OLDEST means tryEmit never suspends or fails; with no
     * collector only the latest request stays in the replay cache and is delivered when the next
     * collector starts.
     */
    private var navigationRequests =
        MutableSharedFlow<NavigationRequest.Main>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Switching alone would show the tab's previous screen; the reset returns the cart tab to its
     * root.
     */
    private fun selectCartTabAndReset() {
        selectTabIfNeeded(MainTab.Cart)
        cartTabNavigator.navigateTo(Tab.ResetBackStack)
    }

    private fun selectCategoriesTabAndReset() {
        selectTabIfNeeded(MainTab.Categories)
        categoriesTabNavigator.navigateTo(Tab.ResetBackStack)
    }

    /**
     * The code is stored before emitting so that handlers reading lastRequestCode see this call's
     * value.
     */
    fun navigate(mainNavigationRequest: Main, requestCode: Int) {
        lastRequestCode = requestCode
        navigationRequests.tryEmit(mainNavigationRequest)
    }

    /**
     * The work is deferred until the fragment's lifecycle reaches RESUMED, so requests emitted in
     * the background wait. Tab selection is updated after the dispatch so it reflects any tab
     * switch the handler made.
     */
    private suspend fun handleNavigationRequest(request: Main) {
        requireFragment().lifecycleScope.launchWhenResumed {
            when (request) {
                is Main.DeepLinkScreen -> handleDeepLinkScreen(request.deepLink)
                is Main.Tab -> handleTabRequest(request)
                is Main.TabSelected -> mainTabSwitcherNavigator.selectTab(request.tab)
                is Main.SelectHomeTab -> selectTabIfNeeded(MainTab.Home)
                is Main.SelectCartTab -> selectCartTabAndReset()
                is Main.SelectCategoryTab -> selectCategoriesTabAndReset()
                is Main.SelectProfileTab -> selectTabIfNeeded(MainTab.Profile)
                is Main.NavigateBack -> navigateBack()
                else -> Unit
            }
            updateTabSelection(request)
        }
    }

    /**
     * An optional bottomTab is selected first; the when then reads selectedTab, so the request
     * goes to whichever tab is current after that switch. Only the cart and profile navigators
     * also receive lastRequestCode.
     */
    private fun handleTabRequest(request: Main.Tab) {
        request.bottomTab?.let {
            mainTabSwitcherNavigator.selectTab(it)
        }
        when (mainTabState.selectedTab) {
            MainTab.Home -> homeTabNavigator.navigateTo(request)
            MainTab.Categories -> categoriesTabNavigator.navigateTo(request)
            MainTab.Favorites -> favoritesTabNavigator.navigateTo(request)
            MainTab.Cart -> cartTabNavigator.navigateTo(request, lastRequestCode)
            MainTab.Profile -> profileTabNavigator.navigateTo(request, lastRequestCode)
            else -> Unit
        }
    }

    /**
     * True when the request is an instance of any class listed in routes for the selected tab; a
     * tab with no entry gives an empty list and therefore false.
     */
    private fun isTabRequest(main: Main): Boolean =
        routes[mainTabState.selectedTab].orEmpty().any { it.isInstance(main) }

    private suspend fun handleDeepLinkScreen(deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.Cart -> {
                selectTabIfNeeded(MainTab.Cart)
                cartTabNavigator.navigateTo(
                    Tab.ResetBackStack,
                    lastRequestCode
                )
            }
            is DeepLink.Home -> {
                selectTabIfNeeded(MainTab.Home)
                homeTabNavigator.navigateTo(Tab.ResetBackStack)
            }
            is DeepLink.Profile -> {
                openProfileScreen()
            }
            is DeepLink.CategoriesScreen -> {
                selectTabIfNeeded(MainTab.Categories)
                categoriesTabNavigator.navigateTo(Tab.CategoriesScreen)
            }
            is DeepLink.ProductList -> {
                // A missing title becomes an empty string, and the category id is unwrapped from
                // its value holder before the tab is chosen.
                openProductList(deepLink.categoryId.value, deepLink.title.orEmpty(), deepLink.creativeName, deepLink.personalizationData)
            }
            is DeepLink.FavoritesList -> {
                selectTabIfNeeded(MainTab.Favorites)
                // The tab is switched even when favorites are disabled, so the user lands on the
                // favorites tab without the list screen.
                if (config.isFavoritesEnabled) {
                    favoritesTabNavigator.navigateTo(Tab.FavoritesListDeepLink)
                }
            }
            is DeepLink.VisualSearch -> requireFragment().lifecycleScope.launch {
                selectTabIfNeeded(MainTab.Categories)
                // Granted opens visual search, and any Denied result opens the camera-permission
                // screen. The request code here comes from the dispatcher's pending count, not
                // lastRequestCode.
                when (requestCameraPermission.requestOptionalCameraPermission()) {
                    PermissionResult.Granted -> NavigationRequest.External.VisualSearchScreen
                    is PermissionResult.Denied -> NavigationRequest.External.VisualSearchCameraPermissionScreen
                }.let { externalNavigator.navigate(it, NavigationResultDispatcher.getPendingCount()) }
            }
            is DeepLink.BarcodeScanner -> {
                selectTabIfNeeded(MainTab.Categories)
                // The entry point is stored before the tracking call and the scanner screen, so
                // both see the deep-link context.
                setBarcodeContext.storeBarcodeContext(EntryPoint.Deeplink)
                trackBarcodeScannerOpened.trackBarcodeScanned()
                externalNavigator.navigate(
                    NavigationRequest.External.SearchProductByBarcodeScreen,
                    NavigationResultDispatcher.getPendingCount()
                )
            }
            is DeepLink.Scanner2d -> {
                // Scanner2d and EsizeMe both open the same scan list in the profile tab.
                openScanList()
            }
            is DeepLink.EsizeMe -> {
                openScanList()
            }
            is DeepLink.EsizeMeFindStoreWithScanner -> {
                selectTabIfNeeded(MainTab.Home)
                homeTabNavigator.navigateTo(
                    Tab.EsizeMe.FindStoreWithScanner(ScreenType.EsizeMe)
                )
            }
            is DeepLink.ProductDetails -> {
                selectTabIfNeeded(MainTab.Home)
                // The product is opened with a default ProductContextData because the deep link
                // carries only the id.
                homeTabNavigator.navigateTo(Tab.ProductDetailsScreenForProductId(deepLink.productId, ProductContextData()))
            }
            is DeepLink.Promotions -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.PromotionsScreen, lastRequestCode)
            }
            is DeepLink.Promotion -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.PromotionDeepLink(PromotionScreenArguments.PromotionUuid(deepLink.code)), lastRequestCode)
            }
            is DeepLink.Orders -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.OrderListDeepLink, lastRequestCode)
            }
            is DeepLink.OrderDetails -> {
                selectTabIfNeeded(MainTab.Profile)
                // When logged out the profile tab is still selected, but no order screen is
                // opened.
                if (loginStore.isLoggedIn()) {
                    profileTabNavigator.navigateTo(
                        Tab.OrderDetailsDeepLink(deepLink.orderId),
                    )
                }
            }
            is DeepLink.BelneTraOffline -> requireFragment().lifecycleScope.launch {
                if (loginStore.isLoggedIn()) {
                    openBelneTraOfflineScreen()
                } else awaitLoginResult().run {
                    if (this is NavigationResult.Authentication.LoggedIn
                        || this is NavigationResult.RegisterUser
                    ) {
                        openBelneTraOfflineScreen()
                    }
                }
            }
            is DeepLink.PushNotificationsSettings -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.PermissionsScreen)
            }
            is DeepLink.JoinClub -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.JoinClubDeepLink)
            }
            // Matched by equality rather than a type check, so UserPreferences is a single object.
            DeepLink.UserPreferences -> {
                selectTabIfNeeded(MainTab.Profile)
                profileTabNavigator.navigateTo(Tab.UserPreferenceScreen)
            }
            is DeepLink.EditProfile -> {
                selectTabIfNeeded(MainTab.Profile)
                // The profile screen is pushed first so the external edit screen opens over it;
                // when logged out only the tab switch happens.
                if (loginStore.isLoggedIn()) {
                    profileTabNavigator.navigateTo(
                        Tab.ProfileScreen(null), lastRequestCode
                    )
                    externalNavigator.navigate(NavigationRequest.External.EditUserDataScreen, lastRequestCode)
                }
            }
            is DeepLink.Document -> {
                selectTabIfNeeded(MainTab.Home)
                homeTabNavigator.navigateTo(Tab.DocumentScreen(deepLink.slug))
            }
            is DeepLink.ResetPassword -> {
                // The reset-password screen is external, so no tab is switched.
                externalNavigator.navigate(
                    NavigationRequest.External.ResetPasswordScreen(deepLink.token),
                    lastRequestCode
                )
            }
        }
    }

    private fun openScanList() {
        selectTabIfNeeded(MainTab.Profile)
        profileTabNavigator.navigateTo(Tab.EsizeMe.ScanList(ScreenType.EsizeMe), lastRequestCode)
    }

    // Suspends until the dispatcher resumes with the login screen's result.
    private suspend fun awaitLoginResult(): NavigationResult = suspendCoroutine { continuation ->
        NavigationResultDispatcher.awaitResult(continuation)
        // The count is read after registering, and it serves as this login request's code.
        val requestCode = NavigationResultDispatcher.getPendingCount()
        externalNavigator.navigate(NavigationRequest.External.LoginUserScreen(true), requestCode)
    }

    private fun openBelneTraOfflineScreen() {
        externalNavigator.navigate(NavigationRequest.External.BelneTraOfflineScreen, lastRequestCode)
    }

    /**
     * Home and profile open the list inside the current tab. Any other tab, for example cart,
     * switches to categories, resets its stack and opens the list there.
     */
    private fun openProductList(categoryId: Long, name: String, creativeName: String?, personalizationData: PersonalizationData?) {
        when (mainTabState.selectedTab) {
            MainTab.Home -> {
                homeTabNavigator.navigateTo(Tab.ProductListScreen(categoryId, name, creativeName, personalizationData, null))
            }
            MainTab.Profile -> {
                profileTabNavigator.navigateTo(Tab.ProductListScreen(categoryId, name, creativeName, personalizationData, null))
            }
            else -> {
                selectCategoriesTabAndReset()
                categoriesTabNavigator.navigateTo(Tab.ProductListScreen(categoryId, name, creativeName, personalizationData, null))
            }
        }
    }

    private fun openProfileScreen() {
        selectTabIfNeeded(MainTab.Profile)
        profileTabNavigator.navigateTo(Tab.ProfileScreen(null), lastRequestCode)
    }

    /**
     * Only Tab and DeepLinkScreen requests map to a tab, and it is the tab selected at call time;
     * every other request gives null.
     */
    private fun Main.tab() = when (this) {
        is Main.Tab,
        is Main.DeepLinkScreen -> mainTabState.selectedTab
        else -> null
    }

    /**
     * A null tab skips the update. Otherwise the tab is marked checked only when the request
     * matches a route of that tab.
     */
    private fun updateTabSelection(navigationRequest: Main) {
        navigationRequest.tab()?.let { tab ->
            mainTabState.setTabChecked(tab, isTabRequest(navigationRequest))
        }
    }

    /**
     * Skips the switcher when the tab is already selected, avoiding a redundant reselection.
     */
    private fun selectTabIfNeeded(tab: MainTab) {
        if (mainTabState.selectedTab != tab) {
            mainTabSwitcherNavigator.selectTab(tab)
        }
    }

    /**
     * Throws if the selected tab has no navigator. When that navigator reports its state saved,
     * the back request is dropped instead of touching the fragment.
     */
    fun navigateBack() {
        val tab = mainTabState.selectedTab
        val navigator = tabNavigators[tab]
            ?: throw IllegalStateException("No TabNavigator found for current tab: $tab")

        if (!navigator.isStateSaved()) {
            requireFragment().navigateBack()
        }
    }

    /**
     * Each collected request goes to handleNavigationRequest, which only schedules work; the
     * collector itself does not wait for the resumed state.
     */
    override fun onAttachInternal(fragment: MainFragment) {
        // Collection is bound to the fragment's view lifecycle, so it stops when the navigator is
        // detached with the view; the next attach starts a new collector.
        navigationRequests
            .onEach { handleNavigationRequest(it) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Clearing the cache stops a request handled before detach from being replayed to the next
     * attach's collector. A request emitted after this call is still kept for the next attach.
     */
    override fun onDetachInternal() {
        navigationRequests.resetReplayCache()
    }

    /**
     * Every tab navigator is notified, whichever tab the container belongs to.
     */
    fun onContainerCreated(createdFragment: ContainerTabFragment) {
        for (navigator in tabNavigators.values) {
            navigator.onTabFragmentCreated(createdFragment)
        }
    }

    /**
     * As with creation, all tab navigators receive the destroyed container.
     */
    fun onContainerDestroyed(destroyedFragment: ContainerTabFragment) {
        for (navigator in tabNavigators.values) {
            navigator.onTabFragmentDestroyed(destroyedFragment)
        }
    }
}
