/*
 * Exposes the phoneFormatRule field of the stored market config as a Flow of PhoneFormatRule, read
 * through extractAsFlow.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import kotlinx.coroutines.flow.Flow

class ObservePhoneFormatRule(private val configStore: MarketConfigStore) {
    operator fun invoke(): Flow<PhoneFormatRule> = configStore.extractAsFlow { it.phoneFormatRule }
}
