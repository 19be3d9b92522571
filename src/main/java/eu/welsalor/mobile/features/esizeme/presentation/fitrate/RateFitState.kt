/*
 * Screen state for rating a fit: idle, posting, or succeeded with the rated feedback plus, after a
 * first submission, the returned record.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback

internal sealed class RateFitState {
    data object Idle : RateFitState()
    data object Posting : RateFitState()
    data class Success(
        val feedback: EsizeMeFeedback,
        val update: EsizeMeFeedback? = null
    ) : RateFitState()
}
