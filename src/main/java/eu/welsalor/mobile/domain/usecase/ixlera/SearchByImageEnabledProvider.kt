/*
 * Search by image counts as enabled only when the cart UI flag is on and a market code is present.
 * isEnabled checks both once, and observeEnabled returns them as a flow.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCode
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class SearchByImageEnabledProvider(
    private val config: CartFeatureSet,
    private val getVisualSearchId: GetMarketCode,
) {

    /**
     * The market code check runs once, when observeEnabled is called, and flowOf wraps that single
     * value, so each emission pairs the latest flag with it.
     */
    fun observeEnabled(): Flow<Boolean> = config.observeCartUi()
        .combine(flowOf(hasVisualSearchId())) { isFlagEnabled, hasVisualSearchId ->
            isFlagEnabled && hasVisualSearchId
        }

    fun isEnabled(): Boolean = config.isCartUiEnabled() && hasVisualSearchId()

    private fun hasVisualSearchId() = getVisualSearchId.getMarketCode().isNotNullOrBlank()
}
