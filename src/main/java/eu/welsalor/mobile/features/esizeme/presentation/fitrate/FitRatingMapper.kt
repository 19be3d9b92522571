/*
 * Converts each fit answer to its domain fit status, one to one, and the exhaustive when forces
 * any new answer to be mapped.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import eu.welsalor.mobile.domain.model.esizeme.FitStatus

internal fun FitRating.toDomainRating(): FitStatus = when (this) {
    FitRating.TooShort -> FitStatus.TooShort
    FitRating.TooLong -> FitStatus.TooLong
    FitRating.TooNarrow -> FitStatus.TooNarrow
    FitRating.TooWide -> FitStatus.TooWide
    FitRating.GoodFit -> FitStatus.Good
}
