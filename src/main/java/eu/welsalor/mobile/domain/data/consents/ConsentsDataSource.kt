package eu.welsalor.mobile.domain.data.consents

import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.utils.result.Result

/**
 * Consent management source.
 */
interface ConsentsDataSource {

    /**
     * Fetch available consents.
     */
    suspend fun fetchConsents(): Result<Consents>

    /**
     * Fetch list of available consent types.
     */
    suspend fun fetchConsentTypes(): Result<List<ReadOnlyConsent>>

    /**
     * Refresh consents.
     */
    suspend fun refreshConsents(): Result<Consents>

    /**
     * Fetch the latest consents.
     */
    suspend fun fetchLatestConsents(): Result<Consents>

    /**
     * Fetch stored consents.
     */
    suspend fun fetchStoredConsents(): Result<Consents>

    /** Update user consents. */
    suspend fun updateConsents(checkableConsents: List<CheckableConsent>): Result<Unit>
}
