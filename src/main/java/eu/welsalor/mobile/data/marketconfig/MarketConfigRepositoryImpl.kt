/*
 * Keeps the latest market config result in a shared flow that replays it to new collectors, and
 * emitConfig pushes each new result in.
 */
package eu.welsalor.mobile.data.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigCache
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MarketConfigRepositoryImpl : MarketConfigCache {

    /**
     * Collectors wait until the first emit; after that, each new collector immediately receives
     * the newest result.
     */
    private val configFlow = MutableSharedFlow<Result<MarketConfig>>(replay = 1)

    override fun getConfigResults(): Flow<Result<MarketConfig>> = configFlow

    override suspend fun emitConfig(config: Result<MarketConfig>) {
        configFlow.emit(config)
    }
}
