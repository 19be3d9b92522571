/*
 * Checks the birth date validator against a clock fixed at midday UTC, so "today" is one known
 * day. Birth dates on each side of the 16-year and 100-year limits show that both ages are
 * inclusive.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.forms.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class BirthDateValidatorTest {

    private val today = LocalDate.of(2024, 6, 15)
    private val validator = BirthDateValidator(
        Clock.fixed(Instant.parse("2024-06-15T12:00:00Z"), ZoneOffset.UTC),
    )

    @Test
    fun agesFrom16To100AreValidWithStrictBounds() {
        // One day short of the 16th birthday gives Minor.
        assertEquals(BirthDateCheckResult.Minor, validator.validate(today.minusYears(16).plusDays(1)))
        assertEquals(ValidationResult.Valid, validator.validate(today.minusYears(16)))
        // Exactly 100 years old is still Valid. One day older gives Adult, the result's name as it
        // stands.
        assertEquals(ValidationResult.Valid, validator.validate(today.minusYears(100)))
        assertEquals(BirthDateCheckResult.Adult, validator.validate(today.minusYears(100).minusDays(1)))
    }
}
