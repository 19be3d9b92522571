package eu.welsalor.mobile.domain.data.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

interface MarketConfigCache {
    /**
     * Results are cached as a Result wrapper, so both a failure and a null config can be saved.
     */
    val configResults: Flow<Result<MarketConfig?>>

    suspend fun saveConfig(config: Result<MarketConfig?>)
}
