/*
 * Translates each domain FitStatus into the API Feedback of the same name.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.model.esizeme.Feedback
import eu.welsalor.mobile.domain.model.esizeme.FitStatus

fun toEntity(fitStatus: FitStatus) = fitStatus.mapFitRate()

/**
 * There is no else branch, so adding a new FitStatus stops compilation until it is mapped here.
 */
private fun FitStatus.mapFitRate(): Feedback = when (this) {
    FitStatus.Good -> Feedback.Good
    FitStatus.TooLong -> Feedback.TooLong
    FitStatus.TooNarrow -> Feedback.TooNarrow
    FitStatus.TooShort -> Feedback.TooShort
    FitStatus.TooWide -> Feedback.TooWide
    FitStatus.None -> Feedback.None
}
