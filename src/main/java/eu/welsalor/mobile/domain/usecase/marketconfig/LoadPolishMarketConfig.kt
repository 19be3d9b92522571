/*
 * Fetches the market config from MarketConfigApi and passes it to MarketConfigInteractor. It
 * returns true only when the fetch raised no exception, yielded a non-null config, and the update
 * reported Success.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.utils.result.getOrThrow

class LoadPolishMarketConfig(
    private val marketRepository: MarketConfigApi,
    private val marketConfigInteractor: MarketConfigInteractor
) {
    suspend operator fun invoke(): Boolean {
        val configResult = marketRepository.loadMarketConfig()

        return if (configResult.exceptionOrNull() == null) {
            // A null config returns false at once, so updateConfig is skipped.
            when (marketConfigInteractor.updateConfig(configResult.getOrThrow() ?: return false)) {
                OperationResult.Success -> true
                OperationResult.Failure -> false
            }
        } else false
    }
}
