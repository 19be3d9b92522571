/*
 * Adapts two remote services to the consents data source: each fetch calls one endpoint and turns
 * its response into domain consent models through mapCatching. The cart-style list responses share
 * one mapper, while the club response has its own mapper that first logs malformed entries.
 * Updates send the checkable consents back through the consents service.
 */
package eu.welsalor.mobile.data.consents

import eu.welsalor.mobile.api.enp.model.carts.ConsentResponse
import eu.welsalor.mobile.api.mdm.club.ClubApi
import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConsentsResponse
import eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi
import eu.welsalor.mobile.data.consents.di.toConsentModels
import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.utils.result.Result
import timber.log.Timber
import eu.welsalor.mobile.utils.result.mapCatching

class ConsentsRepositoryImpl(
    private val consentsService: ConsentsApi,
    private val clubService: ClubApi,
) : ConsentsDataSource {
    override suspend fun fetchConsents(): Result<Consents> =
        consentsService
            .getEsizeMeScannerConsents()
            .mapCatching {
                // A null response body is rejected here, so the conversion step only ever sees a
                // non-null value.
                requireNotNull(it)
            }
            .mapCatching {
                // Only this path asks for HTML content; the other cart-style fetches use the
                // default of toConsents.
                it.toConsents(useHtmlContent = true)
            }

    override suspend fun fetchConsentTypes(): Result<List<ReadOnlyConsent>> =
        consentsService
            .getAvailabilityNotificationConsents()
            .mapCatching {
                // Yields a plain list of read-only consents rather than a Consents aggregate.
                it.toConsentModels()
            }

    override suspend fun refreshConsents(): Result<Consents> =
        consentsService
            .getCartConsents()
            .mapCartResponse()

    override suspend fun fetchLatestConsents(): Result<Consents> =
        consentsService
            .getRegistrationConsents()
            .mapCartResponse()

    override suspend fun fetchStoredConsents(): Result<Consents> =
        clubService
            .getClubConsents()
            .mapClubResponse()

    /**
     * The service's result is returned as is, with no mapping.
     */
    override suspend fun updateConsents(checkableConsents: List<CheckableConsent>): Result<Unit> =
        consentsService.updateCartConsentStatuses(checkableConsents.toConsentsBody())

    private fun Result<List<ConsentResponse>>.mapCartResponse(): Result<Consents> =
        mapCatching {
            it.toConsents()
        }

    /**
     * When the response has no consents list, logging is skipped and conversion still runs.
     */
    private fun Result<ClubConsentsResponse>.mapClubResponse(): Result<Consents> =
        mapCatching { clubResponse ->
            clubResponse.consents?.let(::logInvalidClubConsents)

            // Logging only reports bad entries; they still reach toConsents unchanged.
            val consents = clubResponse.toConsents()
            consents
        }

    private fun logInvalidClubConsents(
        consentsFromApi: List<ClubConsentsResponse.Consent>
    ) {
        // Each entry missing an id or content is logged on its own at debug level, with the whole
        // entry in the message.
        consentsFromApi.forEach { consentResponse ->
            if (consentResponse.id == null || consentResponse.content == null) {
                Timber.d(IllegalStateException("Consents contain incorrect data: getClubCardConsents() -> $consentResponse"))
            }
        }
    }
}
