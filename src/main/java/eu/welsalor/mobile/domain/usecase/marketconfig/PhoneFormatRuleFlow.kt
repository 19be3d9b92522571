/*
 * Exposes the market's phone format rule as a Flow by projecting the phoneFormatRule field through
 * the config store's extractAsFlow.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import kotlinx.coroutines.flow.Flow

class PhoneFormatRuleFlow(
    private val marketConfigStore: MarketConfigStore,
) {
    operator fun invoke(): Flow<PhoneFormatRule> {
        return marketConfigStore.extractAsFlow { it.phoneFormatRule }
    }
}
