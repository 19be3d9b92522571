/*
 * Coordinates the main screen: tab selection and back navigation, deep links, the favourites badge
 * with its add animation, the profile-tab onboarding hint, and the notification-permission check.
 * In init, favourites and user state are combined to update a count. When favourites grow, that
 * count is held back until the UI reports the heart animation is done. Onboarding hint content is
 * fetched once at construction, unless the hint process is already completed, and is replayed into
 * both the hint flow and the profile-tab indicator flow. Deep links from the injected link source
 * and from onUri share one resolution path, and reset-password links get their own handling.
 */
package eu.welsalor.mobile.screens.main

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPermissionService
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.domain.usecase.appsflyer.ObserveDeepLinks
import eu.welsalor.mobile.domain.usecase.cart.ObserveCartItemsCount
import eu.welsalor.mobile.domain.usecase.deeplinks.ResolveDeepLink
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.domain.usecase.onboardinghint.CompleteOnboardingHintProcess
import eu.welsalor.mobile.domain.usecase.onboardinghint.IsOnboardingHintUnseen
import eu.welsalor.mobile.domain.usecase.onboardinghint.MarkOnboardingHintDisplayed
import eu.welsalor.mobile.domain.usecase.onboardinghint.ObserveProfileTabIndicatorVisibility
import eu.welsalor.mobile.domain.usecase.onboardinghint.IsOnboardingHintProcessCompleted
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraRemoteConfig
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserState
import eu.welsalor.mobile.domain.usecase.userprofile.UserProfileState
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabState
import eu.welsalor.mobile.features.bottomtabs.TabSelectionFlow
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintData
import eu.welsalor.mobile.maintenance.MaintenanceStateHandler
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeepLink
import eu.welsalor.mobile.navigation.domain.usecase.OpenResetPasswordScreen
import eu.welsalor.mobile.navigation.domain.usecase.ResetBackStack
import eu.welsalor.mobile.navigation.domain.usecase.SelectMainTabUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainViewModel internal constructor(
    private val navigateToTab: SelectMainTabUseCase,
    private val navigateMainScreenBack: NavigateBackMain,
    private val openDeepLink: OpenDeepLink,
    private val mainTabCurrentClickHandler: TabSelectionFlow,
    private val notificationPermissionManager: NotificationPermissionService,
    private val notificationPermissionStore: NotificationPreferences,
    private val getOnboardingHintContent: GetIxleraRemoteConfig,
    private val shouldShowOnboardingHint: IsOnboardingHintUnseen,
    private val setOnboardingHintDisplayed: MarkOnboardingHintDisplayed,
    private val setOnboardingHintProcessCompleted: CompleteOnboardingHintProcess,
    private val isOnboardingHintProcessCompleted: IsOnboardingHintProcessCompleted,
    private val resetMainTabBackStack: ResetBackStack,
    private val complexResolveDeepLink: ResolveDeepLink,
    private val openResetPasswordScreen: OpenResetPasswordScreen,
    observeProfileTabIndicatorVisibility: ObserveProfileTabIndicatorVisibility,
    mainTabState: MainTabState,
    observeFavoriteProductsIds: ObserveFavoriteProductsIds,
    observeUserState: ObserveUserState,
    maintenanceStateHandler: MaintenanceStateHandler,
    observeCartItemsCount: ObserveCartItemsCount,
    observeAppsFlyerDeeplink: ObserveDeepLinks,
) : ViewModel() {

    /**
     * Last known favourites count, compared against each new set size to detect additions; it
     * starts at 0 and is reset to 0 whenever the user state is Empty.
     */
    private var favouriteProductsCount = 0

    /**
     * Replay of 1 keeps the latest hint content, so collectors that subscribe later, and both
     * combines below, still receive the value fetched in init.
     */
    private val onboardingHintViewEvents = MutableSharedFlow<OnboardingHintData>(replay = 1)

    val cartItemsCount = observeCartItemsCount.observeItemsCount()

    private val mainTabStateFlow: Flow<MainTab> = mainTabState.selectedTabFlow

    private val favoritesAddedChannel = EventChannel<Unit>()
    val favoritesAddedEvents: Flow<Unit> = favoritesAddedChannel.asFlow()

    private val resetPasswordCompletedChannel = EventChannel<Unit>()
    val resetPasswordCompletedEvents: Flow<Unit> = resetPasswordCompletedChannel.asFlow()

    private val favoritesCountState = MutableStateFlow(0)
    private val favoritesCountFlow: StateFlow<Int> = favoritesCountState.asStateFlow()

    private val onboardingHintChannel = EventChannel<Unit>()
    /**
     * combine emits only once both sources have emitted, so the hint appears only after content
     * has loaded and a request has passed processOnboardingHint; each later request re-emits the
     * latest hint data.
     */
    val showOnboardingHintViewFlow: Flow<OnboardingHintData> = combine(
        onboardingHintChannel.asFlow(),
        onboardingHintViewEvents,
    ) { _, hintView ->
        hintView
    }

    /**
     * Emits nothing until hint content has been emitted, so the indicator stays silent when the
     * config was null; the Visible color is null when the config had no background color.
     */
    val profileTabIndicatorVisibilityFlow: Flow<BackgroundState> = combine(
        observeProfileTabIndicatorVisibility.observe(),
        onboardingHintViewEvents,
    ) { showIndicator, hintView ->
        if (showIndicator) {
            BackgroundState.Visible(
                backgroundColorInt = hintView.backgroundColorInt
            )
        } else {
            BackgroundState.Hidden
        }
    }

    init {
        // The handler receives the ViewModel's scope, so its work is cancelled when the ViewModel
        // is cleared.
        maintenanceStateHandler.initialize(viewModelScope)

        // Recomputes on every change of either source, after both have produced a first value.
        combine(
            observeFavoriteProductsIds(),
            observeUserState(),
        ) { favourite, userState ->
            updateFavoriteProducts(userState, favourite)
        }.launchIn(viewModelScope)
        // Links from this source take the same resolve-and-open path as links passed to onUri.
        observeAppsFlyerDeeplink.getDeepLinks().onEach { data ->
            onUri(data)
        }.launchIn(viewModelScope)
        loadOnboardingHintContentIfNeeded()
    }

    /**
     * Example: the stored count is 2 and the set grows to 3, so the added event fires, the count
     * becomes 3, and favoritesCount keeps 2 until onFavoritesHeartAnimationDone publishes 3. If
     * the set shrinks to 1, the count is published at once.
     */
    private suspend fun updateFavoriteProducts(
        userState: UserProfileState,
        favouriteProducts: Set<ParentProductId>,
    ) {
        var heartAnimated = false
        if (userState is UserProfileState.Empty) {
            favouriteProductsCount = 0
        } else {
            val newCount = favouriteProducts.size
            // Because the stored count starts at 0, a signed-in user's first non-empty set also
            // counts as an addition and fires the event.
            if (newCount > favouriteProductsCount) {
                favoritesAddedChannel.emitUnit()
                heartAnimated = true
            }
            favouriteProductsCount = newCount
        }
        if (!heartAnimated) {
            favoritesCountState.emit(favouriteProductsCount)
        }
    }

    val mainTabState: Flow<MainTab>
        get() = mainTabStateFlow

    val favoritesCount: StateFlow<Int>
        get() = favoritesCountFlow

    /** Publishes the stored favourites count once the heart animation has finished. */
    fun onFavoritesHeartAnimationDone() = viewModelScope.launch {
        favoritesCountState.emit(favouriteProductsCount)
    }

    private fun loadOnboardingHintContentIfNeeded() {
        // Synchronous check; once the process is completed, no content is fetched and neither hint
        // flow ever emits.
        if (isOnboardingHintProcessCompleted.isCompleted()) return

        viewModelScope.launch {
            val onboardingHintModel = getOnboardingHintContent.fetchRemoteConfig()
            // A null config marks the hint as displayed instead of emitting any content.
            if (onboardingHintModel != null) {
                onboardingHintViewEvents.tryEmit(onboardingHintModel.toOnboardingHintView())
            } else {
                setOnboardingHintDisplayed.markDisplayed()
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string, while a missing
     * color yields null; a durationSeconds of 5 becomes a 5-second Duration.
     */
    private fun OnboardingHintContent.toOnboardingHintView(): OnboardingHintData {
        return OnboardingHintData(
            text = this.text,
            backgroundColorInt = this.backgroundColor?.value?.let { Color.parseColor(it) },
            textColorInt = this.textColor?.value?.let { Color.parseColor(it) },
            duration = this.durationSeconds.toDuration(DurationUnit.SECONDS),
        )
    }

    /**
     * Suspends until the reset-password screen returns a result, and only a Completed result emits
     * the snackbar event.
     */
    private suspend fun openResetPasswordScreenAndShowSnackbar(token: ResetPasswordToken) {
        val result = openResetPasswordScreen(token)
        when (result) {
            is NavigationResult.ResetPassword.Completed -> resetPasswordCompletedChannel.emitUnit()
            else -> { /*do nothing*/
            }
        }
    }

    private fun processOnboardingHint() = viewModelScope.launch {
        // The request is dropped unless the hint is still unseen.
        if (shouldShowOnboardingHint.isUnseen()) {
            onboardingHintChannel.emitUnit()
        }
    }

    fun onBackPressed() {
        navigateMainScreenBack()
    }

    fun onCurrentTabSelected(currentTab: MainTab) {
        // The back stack is reset synchronously before the reselected tab is emitted to its
        // listeners.
        resetMainTabBackStack()

        viewModelScope.launch {
            mainTabCurrentClickHandler.emitTab(currentTab)
        }
    }

    fun onOnboardingHintRequested() {
        processOnboardingHint()
    }

    fun onOnboardingHintDismissed() {
        setOnboardingHintDisplayed.markDisplayed()
    }

    fun onTabSelected(tab: MainTab) {
        // Selecting Profile completes the hint process before navigation takes place.
        if (tab == MainTab.Profile) {
            setOnboardingHintProcessCompleted.complete()
        }

        navigateToTab.selectMainTab(tab)
    }

    fun onUri(uri: Uri) {
        viewModelScope.launch {
            // A null result means the URI was not recognised, so the link is ignored.
            val deepLink = complexResolveDeepLink.resolve(uri)
            if (deepLink != null) {
                // Reset-password links are handled here and not passed to openDeepLink.
                if (deepLink is DeepLink.ResetPassword) {
                    openResetPasswordScreenAndShowSnackbar(deepLink.token)
                } else {
                    openDeepLink.openDeepLink(deepLink)
                }
            }
        }
    }

    fun shouldRequestNotificationPermission(): Boolean {
        // Returns the stored agreement flag as it is; no system permission query happens here.
        return notificationPermissionStore.isNotificationsAgreement()
    }

    /**
     * This suspends, so callers must invoke it from a coroutine.
     */
    suspend fun requestNotificationPermission() {
        notificationPermissionManager.refreshNotificationsAgreement()
    }
}
