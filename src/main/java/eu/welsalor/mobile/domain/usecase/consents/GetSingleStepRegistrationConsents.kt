/*
 * Combines stored consents and latest registration consents into one single-step registration
 * model. Any Throwable raised along the way becomes a failed Result instead of escaping.
 */
package eu.welsalor.mobile.domain.usecase.consents

import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.model.consents.SingleStepRegistrationConsents
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import eu.welsalor.mobile.utils.result.getOrThrow

class GetSingleStepRegistrationConsents(
    private val consentsRepository: ConsentsDataSource
) {
    suspend operator fun invoke(): Result<SingleStepRegistrationConsents> = try {
        val storedConsents = consentsRepository.fetchStoredConsents().getOrThrow()
        // Starts only after the previous line returns, so the two fetches run one after the other,
        // not in parallel.
        val registrationConsents = consentsRepository.fetchLatestConsents().getOrThrow()
        // clauses.first() throws NoSuchElementException when the registration clause list is
        // empty, and the catch below turns that into a failure.
        Result(
            SingleStepRegistrationConsents(
                clubCheckableConsents = storedConsents.checkableConsents,
                registrationCheckableConsents = registrationConsents.checkableConsents,
                registrationClause = registrationConsents.clauses.first(),
            )
        )
    } catch (e: Throwable) {
        Result(failure(e))
    }

}
