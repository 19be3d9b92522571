/*
 * Exposes the stored country code as a Flow by passing each config from MarketConfigStore through
 * extractAsFlow.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.country.CountryCode
import kotlinx.coroutines.flow.Flow

class ObserveCountryCode(
    private val configStore: MarketConfigStore
) {
    operator fun invoke(): Flow<CountryCode> {
        return configStore.extractAsFlow { it.countryCode }
    }
}
