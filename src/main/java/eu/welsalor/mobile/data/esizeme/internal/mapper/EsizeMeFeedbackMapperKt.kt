/*
 * Turns an esize.me feedback entity from the API into the domain feedback model. It requires an
 * order id and maps the API fit feedback onto the matching FitStatus, falling back to None.
 */
package eu.welsalor.mobile.data.esizeme.internal.mapper

import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeFeedbackEntity
import eu.welsalor.mobile.api.enp.model.esizeme.Feedback
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeOrderId
import eu.welsalor.mobile.domain.model.esizeme.FitStatus

internal fun EsizeMeFeedbackEntity.toEsizeMeFeedback(): EsizeMeFeedback =
    EsizeMeFeedback(
        id = EsizeMeOrderId(requireNotNull(id) { "Esize.me feedback id cannot be null" }),
        type = feedback.mapFeedbackType(),
    )

/**
 * The else branch handles a null feedback, so a missing value maps to FitStatus.None.
 */
private fun Feedback?.mapFeedbackType() = when (this) {
    Feedback.TooShort -> FitStatus.TooShort
    Feedback.TooLong -> FitStatus.TooLong
    Feedback.Good -> FitStatus.Good
    Feedback.TooNarrow -> FitStatus.TooNarrow
    Feedback.TooWide -> FitStatus.TooWide
    Feedback.None -> FitStatus.None
    else -> FitStatus.None
}
