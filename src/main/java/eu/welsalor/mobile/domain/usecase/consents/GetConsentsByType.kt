/*
 * Picks which consents data-source fetch to run from the requested consent category and returns
 * that Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.consents

import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.consents.ConsentCategory
import eu.welsalor.mobile.utils.result.Result

class GetConsentsByType(
    private val consentsRepository: ConsentsDataSource,
) {

    /**
     * The when is an expression without else, so adding a ConsentCategory value breaks compilation
     * until a branch is added here.
     */
    suspend operator fun invoke(consentsType: ConsentCategory): Result<Consents> = when (consentsType) {
        ConsentCategory.Club -> consentsRepository.fetchStoredConsents()

        ConsentCategory.Cart -> consentsRepository.refreshConsents()

        // This is the same fetch GetSingleStepRegistrationConsents uses for its registration part.
        ConsentCategory.Registration -> consentsRepository.fetchLatestConsents()

        ConsentCategory.EsizeMe -> consentsRepository.fetchConsents()
    }
}
