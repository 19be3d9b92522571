/*
 * Sends fit feedback for an eSizeMe order to the API in two ways: by submitting a rating or by
 * updating one. Both calls turn the domain feedback type into an API Feedback through toEntity and
 * use the order id as the key.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi
import eu.welsalor.mobile.api.enp.model.esizeme.RateFitRequest
import eu.welsalor.mobile.api.enp.model.esizeme.UpdateFitRateRequest
import eu.welsalor.mobile.data.esizeme.internal.mapper.toEsizeMeFeedback
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeFeedbackService
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

class EsizeMeFitRateRepositoryImpl(
    private val service: EsizeMeApi
) : EsizeMeFeedbackService {
    override suspend fun submitFeedback(feedback: EsizeMeFeedback): Result<EsizeMeFeedback> {
        val request = RateFitRequest(
            esizemeOrderId = feedback.id.value,
            feedback = toEntity(feedback.type),
        )
        // Only the API response is mapped back into domain feedback; the value that was submitted
        // is not echoed back.
        return service.rateFit(request).map { it.toEsizeMeFeedback() }
    }

    override suspend fun acknowledgeFeedback(feedback: EsizeMeFeedback): Result<Unit> {
        // Here the order id is passed as its own argument rather than inside the request body. The
        // API's Result is returned unchanged.
        return service.updateFitRate(
            esizemeOrderId = feedback.id.value,
            updateFitRateRequest = UpdateFitRateRequest(
                feedback = toEntity(feedback.type)
            )
        )
    }
}
