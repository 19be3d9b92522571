/*
 * Exposes the consent-type list as a suspend call. It hands back the data source's Result
 * unchanged, with no mapping or error handling.
 */
package eu.welsalor.mobile.domain.usecase.consents

import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.utils.result.Result

class GetConsents(
    private val consentsRepository: ConsentsDataSource,
) {

    suspend fun getConsents(): Result<List<ReadOnlyConsent>> = consentsRepository.fetchConsentTypes()
}
