/*
 * Declares the contract for applying a newly loaded MarketConfig and reporting the outcome as an
 * OperationResult.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult

interface MarketConfigInteractor {
    /**
     * @see OperationResult
     */
    suspend fun updateConfig(newConfig: MarketConfig): OperationResult
}
