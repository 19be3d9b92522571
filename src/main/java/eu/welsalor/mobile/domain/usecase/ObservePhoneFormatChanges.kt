/*
 * Derives a phone prefix and format rule from the market config store.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class ObservePhoneFormatChanges(
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Each config is mapped into a PhoneNumberRuleAndPrefix built from its phonePrefix and
     * phoneFormatRule fields.
     */
    fun observe() = marketConfigStore.extractAsFlow { config ->
        PhoneNumberRuleAndPrefix(
            prefix = config.phonePrefix,
            rule = config.phoneFormatRule,
        )
    }
}
