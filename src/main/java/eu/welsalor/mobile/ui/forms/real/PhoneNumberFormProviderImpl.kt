/*
 * Gives phone number forms the phone prefix and format rule of the current market, read from the
 * market config store.
 */
package eu.welsalor.mobile.ui.forms.real

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig

class PhoneNumberFormProviderImpl(
    private val marketConfigStore: MarketConfigStore,
) : PhoneNumberConfig {

    /**
     * Holds the phonePrefix, not a full number, and calls requireConfig again on each read.
     */
    override val number: String
        get() = marketConfigStore.requireConfig().phonePrefix

    override val formatRule: PhoneFormatRule
        get() = marketConfigStore.requireConfig().phoneFormatRule
}
