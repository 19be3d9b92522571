/*
 * Checks a phone number string against the configured PhoneFormatRule. On each call, validate
 * reads the rule from the config and picks a length-range check or a mask check, or accepts any
 * input under EmptyMask.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.forms.ValidationResult

class PhoneNumberValidator(
    private val phoneNumberConfig: PhoneNumberConfig
) {
    /**
     * Char.isDigit accepts Unicode digits, not only ASCII 0-9.
     */
    private fun String.containsNonDigit(): Boolean = any { !it.isDigit() }

    private fun String.hasWrongLength(requiredLength: Int) =
        length != requiredLength

    private fun String.isOutOfRange(requiredLengthRange: IntRange) =
        length !in requiredLengthRange

    /**
     * Length is tested before digits, so "12ab" with range 5..8 gives IncorrectLength(5), not
     * PhoneNumberNotNumeric. The error always carries min.
     */
    private fun validateLengthRange(lengthRange: PhoneFormatRule.LengthRange, phoneNumber: String): ValidationResult =
        if (phoneNumber.isOutOfRange(lengthRange.min..lengthRange.max)) {
            PhoneNumberError.IncorrectLength(lengthRange.min)
        } else if (phoneNumber.containsNonDigit()) {
            PhoneNumberError.PhoneNumberNotNumeric
        } else {
            ValidationResult.Valid
        }

    /**
     * The mask's countZeros() value is the exact length required, and a wrong length is reported
     * before any non-digit.
     */
    private fun validateMask(mask: PhoneFormatRule.Mask, phoneNumber: String): ValidationResult =
        if (phoneNumber.hasWrongLength(mask.countZeros())) {
            PhoneNumberError.IncorrectLength(mask.countZeros())
        } else if (phoneNumber.containsNonDigit()) {
            PhoneNumberError.PhoneNumberNotNumeric
        } else {
            ValidationResult.Valid
        }

    fun validate(phoneNumber: String): ValidationResult =
        when (val formatRule = phoneNumberConfig.formatRule) {
            is PhoneFormatRule.Mask -> validateMask(formatRule, phoneNumber)
            is PhoneFormatRule.LengthRange -> validateLengthRange(formatRule, phoneNumber)
            PhoneFormatRule.EmptyMask -> ValidationResult.Valid
        }
}
