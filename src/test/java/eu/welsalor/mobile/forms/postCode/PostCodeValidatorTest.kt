/*
 * Builds PostCodeValidator from a mask provider parsed from a pattern. In the mask the zeros stand
 * for digits, the other characters must match literally, and the whole code must fit; an empty
 * pattern gives a mask that accepts any code.
 */
package eu.welsalor.mobile.forms.postCode

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.forms.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

class PostCodeValidatorTest {

    private fun validator(pattern: String) = PostCodeValidator(object : PostCodeMaskProvider {
        override val mask = PostCodeMask.parseOrNull(pattern)!!
    })

    @Test
    fun maskZerosAreDigitsAndTheWholeCodeMustMatch() {
        val validator = validator("00-000")
        assertEquals(ValidationResult.Valid, validator.validate(PostCode("12-345")))
        // "00-000" holds five zeros, so a code missing its hyphen reports IncorrectLength(5).
        assertEquals(PostCodeValidationResult.IncorrectLength(5), validator.validate(PostCode("12345")))
        assertEquals(PostCodeValidationResult.IncorrectLength(5), validator.validate(PostCode("12-3456")))
        // Letters in digit positions also report IncorrectLength, not a separate character error.
        assertEquals(PostCodeValidationResult.IncorrectLength(5), validator.validate(PostCode("ab-cde")))
    }

    @Test
    fun emptyMaskAcceptsAnyCode() {
        // The empty pattern must parse to a mask, or !! fails the test.
        assertEquals(ValidationResult.Valid, validator("").validate(PostCode("anything")))
    }
}
