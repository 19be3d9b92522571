/*
 * Backs the market chooser screen. It reads the market list and the current market from the
 * navigation arguments, keeps SelectableMarket rows with one selected flag each, and exposes those
 * rows and the save button state as StateFlows. Taps arrive through selectMarket. When the
 * save-on-confirm argument is false, a pick is reported at once. Otherwise nothing is applied
 * until onSaveClick stores the notification agreement, sends the tracking events and updates the
 * market config.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigInteractor
import eu.welsalor.mobile.domain.usecase.ixlera.GetNotificationsStatus
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.ReportMarketSelected
import eu.welsalor.mobile.tracking.PermissionTrigger
import eu.welsalor.mobile.tracking.TrackLanguageChange
import eu.welsalor.mobile.tracking.TrackNotificationsStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketChooserListViewModel(
    private val closeChangeMarketScreen: ReportMarketSelected,
    private val marketConfigInteractor: MarketConfigInteractor,
    private val trackRegionSelection: TrackLanguageChange,
    private val getNotificationsStatus: GetNotificationsStatus,
    private val trackRegisterForPush: TrackNotificationsStatus,
    private val closeCurrentScreen: CancelNavigation,
    private val notificationPermissionStore: NotificationPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * requireNotNull throws during construction if the navigation arguments lack the markets
     * entry, so the view model cannot be built without it.
     */
    private val marketsWithCurrent: MarketsWithCurrent =
        requireNotNull(savedStateHandle.get<MarketsWithCurrent>(NAV_MARKETS_KEY))
    /**
     * A missing flag defaults to false, so picks are reported immediately and the save button
     * starts hidden.
     */
    private val shouldSaveOnConfirm: Boolean = savedStateHandle.get<Boolean>(NAV_SHOULD_SAVE_BUTTON_CONFIRM_CHANGE) ?: false

    private val _saveButtonState = MutableStateFlow(MarketSaveButtonState(isVisible = shouldSaveOnConfirm))
    val saveButtonStateFlow = _saveButtonState.asStateFlow()

    /**
     * This must stay below marketsWithCurrent, because property initializers run in order and
     * buildSelectableMarkets reads it.
     */
    private val _state = MutableStateFlow(buildSelectableMarkets())
    val selectableMarketsFlow = _state.asStateFlow()

    fun closeScreen() = closeCurrentScreen.cancelNavigation()

    /**
     * The button state is updated before the rows. With save-on-confirm off, the pick is also
     * reported right away through closeChangeMarketScreen.
     */
    fun selectMarket(selectedMarket: Market) {
        updateSaveButtonState(selectedMarket)
        updateSelectedMarket(selectedMarket)
        if (!shouldSaveOnConfirm) {
            closeChangeMarketScreen(selectedMarket)
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            // If no row is selected, for example when the current market is not in the list and
            // nothing was tapped, the coroutine ends without changing anything.
            val market = findSelectedMarket(_state.value) ?: return@launch

            // Sets isLoading to true on the button state before the agreement, tracking and config
            // update run.
            enableSaveButton()

            notificationPermissionStore.setNotificationsAgreement(true)

            // Tracking runs before updateConfig and uses the language code of the newly selected
            // market.
            applyRegionSelection(market.config.langCode)
            marketConfigInteractor.updateConfig(market.config)
        }
    }

    private fun findSelectedMarket(markets: List<SelectableMarket>): Market? =
        markets.firstOrNull { it.isSelected }?.market

    /**
     * A row starts selected when its market equals currentlySetMarket. If no market matches, no
     * row starts selected.
     */
    private fun buildSelectableMarkets(): List<SelectableMarket> =
        marketsWithCurrent.markets.map {
            SelectableMarket(
                market = it,
                isSelected = it == marketsWithCurrent.currentlySetMarket
            )
        }

    /**
     * Example: with rows A (selected) and B, tapping B leaves A unselected and B selected, and
     * deselecting A calls requestNotificationsAgreement. Tapping A instead keeps A selected and
     * requests nothing.
     */
    private fun updateSelectedMarket(selectedMarket: Market) {
        _state.update { markets ->
            markets.map { m ->
                when {
                    m.market != selectedMarket && m.isSelected -> {
                        requestNotificationsAgreement()
                        m.copy(isSelected = false)
                    }
                    m.market == selectedMarket -> m.copy(isSelected = true)
                    else -> m
                }
            }
        }
    }

    /**
     * Acts only when picks are applied at once. In save-on-confirm mode, onSaveClick stores the
     * agreement instead.
     */
    private fun requestNotificationsAgreement() {
        if (!shouldSaveOnConfirm) {
            notificationPermissionStore.setNotificationsAgreement(true)
        }
    }

    /**
     * The button is enabled only when the tapped market differs from the one already set, so
     * tapping the current market again disables saving.
     */
    private fun updateSaveButtonState(selectedMarket: Market) {
        _saveButtonState.update { state ->
            state.copy(
                isEnabled = marketsWithCurrent.currentlySetMarket != selectedMarket,
            )
        }
    }

    private fun enableSaveButton() {
        _saveButtonState.update { state ->
            state.copy(isLoading = true)
        }
    }

    /**
     * Sends the current notification status with the MarketChange trigger, then sends the language
     * change event.
     */
    private fun applyRegionSelection(newLangCode: String) {
        trackRegisterForPush.trackNotificationsStatus(
            getNotificationsStatus.status,
            PermissionTrigger.MarketChange
        )
        trackRegionSelection.trackLanguageChange(
            newLangCode
        )
    }

    companion object {
        private const val NAV_MARKETS_KEY = "markets"
        private const val NAV_SHOULD_SAVE_BUTTON_CONFIRM_CHANGE = "should_save_button_confirm_change"
    }
}
