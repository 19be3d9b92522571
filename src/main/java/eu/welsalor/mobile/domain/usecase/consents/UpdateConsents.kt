package eu.welsalor.mobile.domain.usecase.consents

import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.utils.result.Result

class UpdateConsents(
    private val consentsRepository: ConsentsDataSource,
) {

    suspend fun save(checkableConsents: List<CheckableConsent>): Result<Unit> {

        // Lists with no required consent, including an empty list, are never sent; success is
        // returned without a call.
        return if (checkableConsents.any { it.isRequired }) {
            consentsRepository.updateConsents(checkableConsents)
        } else {
            Result(Unit)
        }
    }
}
