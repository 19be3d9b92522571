/*
 * Fetches the market configuration from the API, hands a successful result to the interactor, then
 * publishes the result to the cache. A NoMarketSetException thrown inside the try ends the call
 * quietly, skipping any step not yet reached.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigCache
import eu.welsalor.mobile.domain.model.marketconfig.NoMarketSetException
import eu.welsalor.mobile.utils.result.getOrThrow

class UpdateMarketConfig(
    private val repository: MarketConfigApi,
    private val marketConfigInteractor: MarketConfigInteractor,
    private val resultBus: MarketConfigCache
) {
    suspend operator fun invoke() {
        try {
            val fetchResult = repository.fetchMarketConfig()

            // getOrThrow is reached only after isSuccess is true, so a failed fetch never updates
            // the interactor.
            if (fetchResult.isSuccess) {
                val updatedConfig = fetchResult.getOrThrow()
                marketConfigInteractor.updateConfig(updatedConfig)
            }

            // Emitted whether or not the fetch succeeded, so cache listeners also receive
            // failures.
            resultBus.emitConfig(fetchResult)
        } catch (e: NoMarketSetException) {
            // No market selected: skip the update
            return
        }
    }
}
