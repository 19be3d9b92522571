package eu.welsalor.mobile.features.marketconfig

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.LegalScreenConfig
import eu.welsalor.mobile.config.api.MarketStatus
import eu.welsalor.mobile.domain.model.legal.SyncStatus
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.usecase.language.ChangeLanguageInRootScreen
import eu.welsalor.mobile.domain.usecase.legal.GetLegalScreensStateUseCase
import eu.welsalor.mobile.domain.usecase.legal.ShouldShowLegalScreens
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigInteractor
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.ChangeInitialMarketUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenMainScreenUseCase
import eu.welsalor.mobile.tracking.TrackLanguageChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The ViewModel to query and apply saving markets configuration.
 *
 * @param changeInitialMarket Use case to change a market in outside of this screen.
 * @param openMainScreen Use case to navigate to the main screen.
 * @param changeLanguageInRootScreen Use case to change the language in the root screen.
 * @param observeLegalScreensInitializationState Use case to observe the legal screens initialization state.
 * @param shouldShowAgreementsScreen Use case to check if the agreements screen should be shown.
 * @param config The market flags.
 */
@Suppress("LongParameterList")
class MarketSplashViewModel(
    savedStateHandle: SavedStateHandle,
    private val changeInitialMarket: ChangeInitialMarketUseCase,
    private val openMainScreen: OpenMainScreenUseCase,
    private val changeLanguageInRootScreen: ChangeLanguageInRootScreen,
    private val marketConfigInteractor: MarketConfigInteractor,
    private val observeLegalScreensInitializationState: GetLegalScreensStateUseCase,
    private val shouldShowAgreementsScreen: ShouldShowLegalScreens,
    private val config: LegalScreenConfig,
    private val trackRegionSelection: TrackLanguageChange,
) : ViewModel() {

    /**
     * The screen must be opened with a "markets" argument; without it the ViewModel throws on
     * creation.
     */
    private var currentMarkets: MarketsWithCurrent =
        requireNotNull(savedStateHandle.get<MarketsWithCurrent>("markets"))

    private val _selectedMarketState = MutableStateFlow(currentMarkets.currentlySetMarket)
    private val selectedMarketFlow = _selectedMarketState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    private val loadingFlow = _loadingState.asStateFlow()

    private val eventChannel: EventChannel<Unit> = EventChannel()
    private val eventsFlow: Flow<Unit> = eventChannel.asFlow()

    /**
     * A flow to determine when the screen is in a loading state.
     */
    val loadingState: StateFlow<Boolean>
        get() = loadingFlow

    /** Selected market. */
    val selectedMarketState: StateFlow<Market>
        get() = selectedMarketFlow

    /**
     * Flow of events emitted by the view model.
     */
    val events: Flow<Unit>
        get() = eventsFlow

    init {
        viewModelScope.launch {
            // The initial market is applied so the root screen language matches the restored
            // selection.
            applySelectedMarket(selectedMarketState.value)
        }
    }

    private fun applySelectedMarket(newMarket: Market) {
        // currentMarkets is kept in sync, so the next selector call receives the latest choice.
        currentMarkets = currentMarkets.copy(
            currentlySetMarket = newMarket,
        )
        _selectedMarketState.value = newMarket
        changeLanguageInRootScreen.changeLanguage(newMarket)
    }

    private suspend fun shouldShowLegalScreen(): Boolean {
        if (config.observeLegalConsentsStatus().first { it != MarketStatus.MarketNotSelected } != MarketStatus.Enabled) return false
        // A Failed sync counts as nothing to show, so the user goes straight to the main screen.
        return when (awaitLegalScreensInitialization()) {
            SyncStatus.Successful ->
                shouldShowAgreementsScreen.shouldShow()
            else -> false }
    }

    /**
     * Suspends until the status is Successful or Failed and skips every other status. If the flow
     * completes without either, first throws NoSuchElementException.
     */
    private suspend fun awaitLegalScreensInitialization() =
        observeLegalScreensInitializationState.observeState()
            .first { state ->
                state == SyncStatus.Successful || state == SyncStatus.Failed
            }

    /**
     * Navigates to the main screen.
     */
    fun navigateToMain() {
        openMainScreen.openMain()
    }

    /**
     * Method called when the new market's selection has been saved by the user.
     * This method updates the app configuration with the new market.
     */
    fun onSaveClicked() {
        viewModelScope.launch {
            // The market is read once here, so a selection applied while this coroutine runs does
            // not change what gets saved.
            val market = selectedMarketFlow.value
            _loadingState.emit(true)
            marketConfigInteractor.updateConfig(market.config)
            trackRegionSelection.trackLanguageChange(market.config.langCode)

            // The config is updated before this check, so the legal screens are decided for the
            // newly saved market. Loading is cleared only after the event or the navigation has
            // been sent.
            if (shouldShowLegalScreen()) {
                // The event is sent instead of opening the main screen.
                eventChannel.emitUnit()
            } else {
                navigateToMain()
            }
            _loadingState.emit(false)
        }
    }

    /**
     * Action to be performed when the market selector is clicked.
     */
    fun onSelectorClicked() {
        viewModelScope.launch {
            val result = changeInitialMarket(currentMarkets)

            // Any result other than success leaves the current selection unchanged.
            when (result) {
                is ChangeInitialMarketUseCase.ChangeInitialMarketResult.MarketSelected -> {
                    applySelectedMarket(result.market)
                }
                else -> {}
            }
        }
    }

    companion object
}
