/*
 * Builds PhoneNumberValidator with a config whose format rule is chosen per test, while its number
 * stays empty and unused. The tests check that a mask needs exactly its count of zeros as digits,
 * and that a length range reports its minimum in both directions. They also check that the empty
 * mask accepts anything and that the optional form validator exempts only the empty string, and
 * only when allowed.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.forms.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberValidatorTest {

    private fun validator(rule: PhoneFormatRule) = PhoneNumberValidator(object : PhoneNumberConfig {
        override val number = ""
        override val formatRule = rule
    })

    @Test
    fun maskNeedsExactlyItsZeroCount() {
        val validator = validator(PhoneFormatRule.Mask.createOrNull("000 000 000")!!)
        assertEquals(ValidationResult.Valid, validator.validate("123456789"))
        // Eight digits against a mask of nine zeros report IncorrectLength(9).
        assertEquals(PhoneNumberError.IncorrectLength(9), validator.validate("12345678"))
        // Right length but a letter gives PhoneNumberNotNumeric.
        assertEquals(PhoneNumberError.PhoneNumberNotNumeric, validator.validate("12345678a"))
    }

    @Test
    fun lengthRangeReportsItsMinimumAndEmptyMaskAcceptsAnything() {
        val range = validator(PhoneFormatRule.LengthRange.createOrNull(9, 11)!!)
        // Both the too short number here and the too long one below report 9, the range's minimum,
        // not its maximum of 11.
        assertEquals(PhoneNumberError.IncorrectLength(9), range.validate("123"))
        assertEquals(PhoneNumberError.IncorrectLength(9), range.validate("123456789012"))
        assertEquals(ValidationResult.Valid, range.validate("1234567890"))
        // EmptyMask accepts even letters.
        assertEquals(ValidationResult.Valid, validator(PhoneFormatRule.EmptyMask).validate("abc"))
    }

    @Test
    fun optionalVariantExemptsOnlyTheEmptyString() {
        val optional = OptionalPhoneNumberFormValidator(
            validator(PhoneFormatRule.Mask.createOrNull("000")!!),
        )
        assertEquals(ValidationResult.Valid, optional.validate(PhoneNumberForm(""), isEmptyPhoneNumberAllowed = true))
        // A single space is not empty, so it is validated against the mask and fails on length.
        assertEquals(PhoneNumberError.IncorrectLength(3), optional.validate(PhoneNumberForm(" "), isEmptyPhoneNumberAllowed = true))
        // With the flag false, the empty string gets no exemption and is validated.
        assertEquals(PhoneNumberError.IncorrectLength(3), optional.validate(PhoneNumberForm(""), isEmptyPhoneNumberAllowed = false))
    }
}
