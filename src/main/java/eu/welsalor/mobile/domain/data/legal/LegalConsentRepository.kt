/*
 * Submits legal consent and exposes its sync progress as a StateFlow, so collectors always get a
 * current SyncStatus, and stores a contact email per country.
 */
package eu.welsalor.mobile.domain.data.legal

import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.legal.SyncStatus
import kotlinx.coroutines.flow.StateFlow

interface LegalConsentRepository {
    val consentFlow: StateFlow<SyncStatus>

    /**
     * The email may be null, while language and country are required; the outcome comes back as a
     * Boolean.
     */
    suspend fun submitConsent(
        uuid: String,
        email: String?,
        languageCode: String,
        countryCode: CountryCode,
    ): Boolean

    fun saveContactEmail(countryCode: CountryCode, email: String)
}
