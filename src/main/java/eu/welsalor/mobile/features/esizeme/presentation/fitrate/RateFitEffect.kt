/*
 * Describes one-off outcomes of rating a fit: cancelled, or success with the rated feedback and an
 * optional updated copy.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback

internal sealed class RateFitEffect {
    data object Cancelled : RateFitEffect()

    data class Success(
        val feedback: EsizeMeFeedback,
        val update: EsizeMeFeedback?
    ) : RateFitEffect()
}
