/*
 * Returns the current config's phone format rule, read through requireConfig on every call and
 * never held here.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

class GetPhoneFormatRule(
    private val marketConfigStore: MarketConfigStore,
) {
    fun getPhoneFormatRule(): PhoneFormatRule {
        return marketConfigStore.requireConfig().phoneFormatRule
    }
}
