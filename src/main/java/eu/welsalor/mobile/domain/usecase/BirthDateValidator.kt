/*
 * Sorts a birth date against the current date into a BirthDateCheckResult, or returns
 * ValidationResult.Valid.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.forms.ValidationResult
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

class BirthDateValidator(
    private val clock: Clock,
) {
    // Accepted ages are from 16 up to 100 years.
    fun validate(birthDate: LocalDate): ValidationResult {
        // Today comes from the injected Clock, so a fixed clock gives repeatable results.
        val today = LocalDate.now(clock)
        // Minor when the sixteenth birthday is still in the future, for example tomorrow; on the
        // birthday itself isAfter is false.
        val isMinor = birthDate.plusYears(16).isAfter(today)
        val isNotTooOld = birthDate.plusYears(100).isBefore(today)
        return when {
            isMinor -> BirthDateCheckResult.Minor
            isNotTooOld -> BirthDateCheckResult.Adult
            else -> ValidationResult.Valid
        }
    }
}
