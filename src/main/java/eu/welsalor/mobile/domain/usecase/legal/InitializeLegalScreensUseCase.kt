/*
 * Submits legal consent for a user id and an optional email. The submission carries the language
 * and country codes of the current market config, and the repository's success flag is returned.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.domain.data.legal.LegalConsentRepository
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class InitializeLegalScreensUseCase(
    private val initializer: LegalConsentRepository,
    private val marketConfigStore: MarketConfigStore
) {
    suspend fun initialize(uuid: String, email: String?): Boolean {
        val config = marketConfigStore.requireConfig()
        return initializer.submitConsent(uuid, email, config.langCode, config.countryCode)
    }
}
