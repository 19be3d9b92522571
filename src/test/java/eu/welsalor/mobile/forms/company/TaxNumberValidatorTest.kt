/*
 * Checks, on one TaxNumberValidator, which result wins when several rules fail: empty, then
 * length, then characters, then repetition, with one number that passes all of them.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.forms.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

class TaxNumberValidatorTest {

    private val validator = TaxNumberValidator()

    @Test
    fun checksRunInOrderEmptyLengthCharactersRepetition() {
        assertEquals(CompanyValidationResult.Empty, validator.validate(""))
        // Too long wins over the lower-case and special characters it also holds.
        assertEquals(CompanyValidationResult.IncorrectLength, validator.validate("abc-defghijkl"))
        // A hyphen is rejected even when the length is within range.
        assertEquals(CompanyValidationResult.IncorrectCharacters, validator.validate("PL-123"))
        // Lower-case letters are also incorrect characters.
        assertEquals(CompanyValidationResult.IncorrectCharacters, validator.validate("ab12"))
        // A number made of one repeated character passes the character check but fails repetition.
        assertEquals(CompanyValidationResult.IncorrectSameCharacterRepeating, validator.validate("AAAA"))
        // Twelve upper-case letters and digits pass every check.
        assertEquals(ValidationResult.Valid, validator.validate("PL1234567890"))
    }
}
