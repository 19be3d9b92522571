package eu.welsalor.mobile.domain.data.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

interface MarketConfigCache {
    /**
     * Results are cached as a Result wrapper, so a failure can be saved as well as a config.
     */
    fun getConfigResults(): Flow<Result<MarketConfig>>

    suspend fun emitConfig(config: Result<MarketConfig>)
}
