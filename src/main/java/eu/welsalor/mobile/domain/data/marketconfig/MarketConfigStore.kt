/*
 * Exposes the current market config as a flow and through synchronous getters, and derives
 * per-field flows from configFlow.
 */
package eu.welsalor.mobile.domain.data.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

interface MarketConfigStore {
    val configFlow: Flow<MarketConfig>

    val isLoaded: Boolean

    fun toMarketInfo(marketConfig: MarketConfig): OperationResult

    /**
     * Runs extract on every config that configFlow emits, then drops consecutive equal results:
     * configs A then B whose extracted values are equal give a single emission.
     */
    fun <T> extractAsFlow(extract: suspend (MarketConfig) -> T): Flow<T> = flow {
        configFlow.collect { market ->
            emit(extract(market))
        }
    }.distinctUntilChanged()

    fun hasConfig(): Boolean

    fun getCachedConfig(): MarketConfig?

    fun requireConfig(): MarketConfig

    fun refresh()
}
