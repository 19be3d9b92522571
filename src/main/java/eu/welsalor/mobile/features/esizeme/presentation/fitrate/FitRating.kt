/*
 * Pairs each fit answer a user can pick with a translated label and, for every answer except a
 * good fit, an icon.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import eu.welsalor.mobile.translations.TranslationStrings

internal enum class FitRating(val title: Int, val icon: Int? = null) {
    TooShort(TranslationStrings.fitRateTooShort, FitRateIcons.tooShort),
    TooLong(TranslationStrings.fitRateTooLong, FitRateIcons.tooLong),
    TooNarrow(TranslationStrings.fitRateTooNarrow, FitRateIcons.tooNarrow),
    TooWide(TranslationStrings.fitRateTooWide, FitRateIcons.tooWide),
    GoodFit(TranslationStrings.fitRateGoodFit)
}
