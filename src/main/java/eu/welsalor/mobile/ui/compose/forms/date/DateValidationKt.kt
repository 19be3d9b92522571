/*
 * Checks a birth date against now and returns a translated too-young or too-old error, or None if
 * the date is in range.
 */
package eu.welsalor.mobile.ui.compose.forms.date

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldError
import org.threeten.bp.LocalDate

private fun isTooOld(now: LocalDate, birthDate: LocalDate): Boolean = birthDate
    .plusYears(100)
    .isBefore(now)

/**
 * Both comparisons are strict: a birth date exactly 16 years before now gives plusYears(16) equal
 * to now, which is not after it, so the date passes; likewise exactly 100 years.
 */
private fun isTooYoung(now: LocalDate, birthDate: LocalDate): Boolean = birthDate
    .plusYears(16)
    .isAfter(now)

fun validateBirthDate(now: LocalDate, birthDate: LocalDate): TextFieldError {

    return when {
        isTooYoung(now, birthDate) ->  TextFieldError.Resource(TranslationStrings.birthDateTooYoungError)
        isTooOld(now, birthDate)   -> TextFieldError.Resource(TranslationStrings.birthDateTooOldError)
        else                       -> TextFieldError.None
    }
}
