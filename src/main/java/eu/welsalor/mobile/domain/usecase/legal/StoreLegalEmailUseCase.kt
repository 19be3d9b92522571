/*
 * Saves a contact email for legal consents under the country code of the current market config,
 * which is read at call time.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.domain.data.legal.LegalConsentRepository
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class StoreLegalEmailUseCase(
    private val initializer: LegalConsentRepository,
    private val marketConfigStore: MarketConfigStore
) {
    fun submitEmail(email: String) {
        val countryCode = marketConfigStore.requireConfig().countryCode
        return initializer.saveContactEmail(countryCode, email)
    }
}
