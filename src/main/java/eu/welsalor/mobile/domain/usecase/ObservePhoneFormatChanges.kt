package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class ObservePhoneFormatChanges(
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Maps each market config emission to its phone prefix and format rule.
     */
    fun observe() = marketConfigStore.extractAsFlow { config ->
        PhoneNumberRuleAndPrefix(
            phonePrefix = config.phonePrefix,
            pattern = config.phoneFormatRule,
        )
    }
}
