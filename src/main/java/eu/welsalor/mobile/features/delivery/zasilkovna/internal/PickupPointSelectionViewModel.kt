/*
 * Backs a pickup point picker screen by reading the transport method and an update-summary flag
 * from saved state, and by turning the market config into widget HTML through labelFlow once
 * emitConfigState runs. A picked point is either sent out as an event on pointSelectionEvents,
 * when the flag is set, or passed with the transport method to handlePickupPointSelection in
 * viewModelScope.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.delivery.zasilkovna.ZasilkovnaConfig
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class PickupPointSelectionViewModel(
    private val zasilkovnaConfig: ZasilkovnaConfig,
    private val navigateOrderScreenBack: NavigateBack,
    private val handlePickupPointSelection: HandlePickupPointSelection,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Construction throws if this argument is absent, so navigation must supply it.
     */
    private val transportMethod: ChoosableTransportMethod =
        savedStateHandle.get<ChoosableTransportMethod>("TRANSPORT_METHOD")!!
    /**
     * A missing flag counts as false, so selectPoint hands points straight to handling.
     */
    private val updateSummaryFlow = savedStateHandle.get<Boolean>("UPDATE_SUMMARY_FLOW") ?: false

    private val pointSelectionChannel = EventChannel<PointData>()
    val pointSelectionEvents: Flow<PointData> = pointSelectionChannel.asFlow()

    /**
     * A replay of one lets labelFlow collectors that start after emitConfigState still get the
     * latest config.
     */
    private val configState = MutableSharedFlow<PageConfig>(replay = 1)
    val labelFlow: Flow<String> = LabelFlow(configState)

    init {
        // Checking this up front keeps the later !! in emitConfigState from failing.
        require(zasilkovnaConfig.languageCode != null) { "Zasilkovna is unavailable in current market" }
    }

    fun selectPoint(pointData: PointData) {
        // With the flag set, the point is only announced, and handling waits for confirmPoint.
        if (updateSummaryFlow) {
            pointSelectionChannel.emit(pointData)
        } else {
            handlePointSelected(pointData)
        }
    }

    fun confirmPoint(pointData: PointData) {
        handlePointSelected(pointData)
    }

    private fun handlePointSelected(pointData: PointData) {
        viewModelScope.launch {
            handlePickupPointSelection.invoke(
                pointData = pointData,
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow
            )
        }
    }

    fun emitConfigState() {
        configState.tryEmit(
            PageConfig(
                zasilkovnaConfig.countryCode,
                zasilkovnaConfig.languageCode!!,
                zasilkovnaConfig.apiKey,
            )
        )
    }

    fun navigateBack() {
        navigateOrderScreenBack.navigateBack()
    }

    private class LabelFlow(
        private val source: kotlinx.coroutines.flow.Flow<PageConfig>,
    ) : Flow<String> {
        /**
         * Each config becomes one HTML string, with country and language lowercased first.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FlowCollector { (country, language, apiKey) ->
                collector.emit(
                    buildWidgetHtml(
                        countryCode = country.value.lowercase(),
                        languageCode = language.lowercase(),
                        apiKey = apiKey,
                    )
                )
            })
        }
    }
}
