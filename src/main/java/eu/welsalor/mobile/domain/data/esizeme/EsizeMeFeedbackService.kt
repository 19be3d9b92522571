/*
 * Suspending port for submitting eSize.me feedback and acknowledging it.
 */
package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.utils.result.Result

interface EsizeMeFeedbackService {

    /**
     * On success yields an EsizeMeFeedback value.
     */
    suspend fun submitFeedback(feedback: EsizeMeFeedback): Result<EsizeMeFeedback>

    suspend fun acknowledgeFeedback(feedback: EsizeMeFeedback): Result<Unit>
}
